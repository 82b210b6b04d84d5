/* Stand-in: what a disposable effect returns; a() undoes the effect. */
package unnamed;

public interface dw {
    void a();
}
