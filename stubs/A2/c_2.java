// Stand-in for an obfuscated Crashlytics holder of the controller a start-up task works on.
package A2;

public final class c_2 {
    public final Object c;

    public c_2(Object controller) {
        this.c = controller;
    }
}
