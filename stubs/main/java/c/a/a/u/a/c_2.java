package c.a.a.u.a;

/** Stand-in for the engine's Android backend settings: set by the launcher, read by nothing. */
public class c_2 {
    public boolean h, j, n, r;
    public int g;
}
