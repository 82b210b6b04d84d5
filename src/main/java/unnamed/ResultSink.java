package unnamed;

/** The app's one-argument callback. */
public interface ResultSink {
    Object deliver(Object value);
}
