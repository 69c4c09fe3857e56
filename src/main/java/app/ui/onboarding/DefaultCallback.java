package app.ui.onboarding;

public final class DefaultCallback implements b.g.b.c.z.e.b_2 {
    public static final DefaultCallback instance = new DefaultCallback();
}
