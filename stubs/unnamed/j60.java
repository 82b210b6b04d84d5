/* Stand-in: a one-argument lambda. */
package unnamed;

public interface j60 {
    Object i(Object value);
}
