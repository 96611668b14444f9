package c.a.a.w;

/** Stand-in for the engine's colour: red, green, blue, alpha. */
public class b_2 {
    public static final b_2 e = new b_2(1, 1, 1, 1);
    public float a, b, c, d;

    public b_2(float red, float green, float blue, float alpha) {
        a = red;
        b = green;
        c = blue;
        d = alpha;
    }
}
