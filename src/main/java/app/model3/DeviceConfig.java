/*
 * Holds one immutable device configuration record: an id, display texts, a category, three string
 * values and an integer order, each set once by the constructor.
 */
package app.model3;

import catalog.Category;

public final class DeviceConfig {

    public final String id;

    public final String name;

    public final String label;

    public final String description;

    public final Category category;
    public final String primaryValue;
    public final String secondaryValue;
    public final String extraValue;
    public final int order;

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public DeviceConfig(String id, String name, String label, String description, Category category, String primaryValue, String secondaryValue, String extraValue, int order) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.description = description;
        this.category = category;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.extraValue = extraValue;
        this.order = order;
    }
}
