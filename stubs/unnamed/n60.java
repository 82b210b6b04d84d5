/* Stand-in: a composable lambda taking the composer and the change flags. */
package unnamed;

public interface n60 {
    Object h(Object composer, Object flags);
}
