/*
 * Lists three theme modes, LIGHT, DARK and SYSTEM, with no behavior attached.
 */
package app.theme;

public enum ThemeMode {
   LIGHT,
   DARK,
   SYSTEM;
}
