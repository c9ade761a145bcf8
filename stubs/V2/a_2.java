// Stand-in for an obfuscated Crashlytics class: an HTTP response (a: status code, b: body).
package V2;

public class a_2 {
    public int a;
    public String b;
}
