// Stand-in for an obfuscated Crashlytics breadcrumb handler: it writes breadcrumbs through the core.
package Q2;

public final class q_2 {
    public final t_2 a;

    public q_2(t_2 core) {
        this.a = core;
    }
}
