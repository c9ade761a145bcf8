// Stand-in for an obfuscated IAB Open Measurement ad-session part that holds the ad's WebView (f).
package Q3;

public class d {
    public Object f;
}
