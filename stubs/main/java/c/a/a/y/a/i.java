package c.a.a.y.a;

/** Stand-in for the engine's touchability. */
public enum i {
    enabled, disabled
}
