package c.a.a.y.a;

/** Stand-in for the engine's input event, handed to listeners. */
public class f {
}
