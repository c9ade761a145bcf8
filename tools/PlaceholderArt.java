// Makes the placeholder art of src/main/res: one 144 px PNG (48 dp) in drawable-xxhdpi for each
// drawable named in res/drawable*/ (XML shapes and PNGs, nine-patches aside), a solid shape in the
// colour of its group, pale when the name says a control is off, with its word when it has one.
// Run from the repository root: java tools/PlaceholderArt.java
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.*;
import javax.imageio.ImageIO;

/**
 * Generates one placeholder PNG for each drawable name found under res/drawable*. main gathers and
 * deduplicates the names and hands each to draw. draw picks a colour from GROUPS, turns drawables
 * with a state token into circles (paling OFF ones through mix), and centres a label built from
 * the remaining tokens.
 */
public class PlaceholderArt {
    static final int SIZE = 144;
    // Key groups, tiles, rooms and apps, first match wins; the rest are plain icons.
    static final String[][] GROUPS = {
        {"shutdown.*", "C62828"}, {".*(volume|mute).*", "1565C0"}, {".*(chanel|previous).*", "6A1B9A"},
        {"(arrow_.*|btn_ok.*|ic_direction|ic_mouse)", "00695C"}, {"(num_.*|ic_numpad.*)", "283593"},
        {".*(forward|rewind|play_pause).*", "E65100"}, {"(btn_main_menu|btn_input|btn_app|ic_home|ic_info|ic_exit)_.*", "4E342E"},
        {".*(fan|temp|ac_mode|speed|cool|heating).*|ic_(mode|plus|minus|more)|icon_plus|btn_triangle_right", "00838F"},
        {".*(remote|_led|blutooth_tv|ic_bluetooth|music_video).*", "2E7D32"}, {".*(room|kitchen|office).*", "FFB300"},
        {".*(netflix|youtube|prime|disney|hulu|hbo|spotify|apple_tv|play_store).*", "AD1457"}};
    static final Set<String> ON = Set.of("active", "selected", "slected", "active1", "checked");
    static final Set<String> OFF = Set.of("inactive", "unselected", "unslected", "inactive1", "unchecked");
    static final Set<String> DROP = Set.of("ic", "btn", "num", "arrow", "bg", "icon", "image", "main");
    static final Map<String, String> WORDS = Map.ofEntries(Map.entry("shutdown", "Power"), Map.entry("volume", "Vol"),
            Map.entry("chanel", "Ch"), Map.entry("ok", "OK"), Map.entry("ac", "AC"), Map.entry("tv", "TV"),
            Map.entry("bt", "BT"), Map.entry("av", "AV"), Map.entry("dvd", "DVD"), Map.entry("led", "LED"),
            Map.entry("usa", "USA"), Map.entry("hbo", "HBO"), Map.entry("rmote", "Remote"), Map.entry("amazone", "Amazon"),
            Map.entry("reciever", "Receiver"), Map.entry("blutooth", "Bluetooth"), Map.entry("information", "Info"),
            Map.entry("triangle", "Temp"));
    // Shapes that show no word: a button background with its own text, a page dot.
    static final Set<String> BARE = Set.of("bg_btn_green", "ic_dot_active");

    public static void main(String[] args) throws Exception {
        // Paths are relative to the working directory. The output folder is itself a drawable*
        // folder, so its earlier PNGs are scanned again and merge with their sources by name.
        File res = new File("src/main/res"), out = new File(res, "drawable-xxhdpi");
        out.mkdirs();
        SortedSet<String> names = new TreeSet<>();
        for (File dir : res.listFiles((d, n) -> n.startsWith("drawable")))
            for (String n : dir.list())
                if (!n.endsWith(".9.png")) names.add(n.replaceAll("\\.(xml|png)$", ""));
        for (String name : names) ImageIO.write(draw(name), "png", new File(out, name + ".png"));
        System.out.println(names.size() + " drawables in " + out);
    }

    static BufferedImage draw(String name) {
        // Fallback colour for names that no GROUPS pattern matches; matches tests the whole name,
        // and the first matching group wins.
        String hex = "546E7A";
        for (String[] g : GROUPS) if (name.matches(g[0])) { hex = g[1]; break; }
        Color color = new Color(Integer.parseInt(hex, 16));
        java.util.List<String> tokens = Arrays.asList(name.split("_"));
        // Any ON or OFF token makes the shape a circle, and OFF also pales it. For example,
        // btn_volume_up_inactive is blue 1565C0 and is mixed to (184, 208, 236).
        boolean off = tokens.stream().anyMatch(OFF::contains), key = off || tokens.stream().anyMatch(ON::contains);
        if (off) color = mix(color, Color.WHITE, 0.7f);
        BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(color);
        // The 4 px inset on each side leaves a 136 px shape.
        if (key) g.fillOval(4, 4, SIZE - 8, SIZE - 8); else g.fillRoundRect(4, 4, SIZE - 8, SIZE - 8, 36, 36);
        if (BARE.contains(name)) return img;
        StringBuilder word = new StringBuilder();
        for (String t : tokens) {
            if (DROP.contains(t) || ON.contains(t) || OFF.contains(t)) continue;
            // Outside arrow names, up and right become + and down becomes -, so
            // btn_volume_up_inactive reads Vol +.
            String w = name.contains("arrow_") ? t : t.matches("up|right") ? "+" : t.equals("down") ? "-" : t;
            // WORDS is looked up after that mapping; any other token only gets a capital first
            // letter.
            w = WORDS.getOrDefault(w, Character.toUpperCase(w.charAt(0)) + w.substring(1));
            word.append(word.length() == 0 ? "" : " ").append(w);
        }
        // Dark text on pale shapes, white on dark ones; long words take two lines.
        double light = (0.299 * color.getRed() + 0.587 * color.getGreen() + 0.114 * color.getBlue()) / 255;
        // For (184, 208, 236) the lightness is about 0.80, so the text is dark.
        g.setColor(light > 0.6 ? new Color(0x212121) : Color.WHITE);
        String text = word.toString();
        // The break is the first space at or after three characters before the middle. Bluetooth
        // TV Remote (19 characters) searches from index 6 and splits at 9 into Bluetooth and TV
        // Remote.
        int space = text.indexOf(' ', Math.max(0, text.length() / 2 - 3));
        // Text of 8 characters or fewer, or with no such space, stays on one line.
        String[] lines = text.length() > 8 && space > 0 ? new String[] {text.substring(0, space), text.substring(space + 1)}
                : new String[] {text};
        // A single line of at most two characters starts at 56 pt; all other text starts at 30.
        int fontSize = lines[0].length() <= 2 && lines.length == 1 ? 56 : 30;
        FontMetrics m;
        // Shrinks the font one point at a time until every line fits in 116 px or the font reaches
        // 13; m keeps the metrics of the last font set.
        do {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, fontSize--));
            m = g.getFontMetrics();
        } while (Arrays.stream(lines).anyMatch(l -> g.getFontMetrics().stringWidth(l) > SIZE - 28) && fontSize > 12);
        // Centres the block of lines vertically, then moves down by the ascent to the first
        // baseline.
        int y = (SIZE - m.getHeight() * lines.length) / 2 + m.getAscent();
        for (String l : lines) {
            g.drawString(l, (SIZE - m.stringWidth(l)) / 2, y);
            y += m.getHeight();
        }
        return img;
    }

    /**
     * Blends each channel linearly, with t as b's share, and truncates to int; the result is
     * opaque.
     */
    static Color mix(Color a, Color b, float t) {
        return new Color((int) (a.getRed() * (1 - t) + b.getRed() * t), (int) (a.getGreen() * (1 - t) + b.getGreen() * t),
                (int) (a.getBlue() * (1 - t) + b.getBlue() * t));
    }
}
