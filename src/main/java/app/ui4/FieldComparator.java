/*
 * Orders Company objects by their companyName field through u4.a_2.U, with kind fixed at
 * construction choosing the direction.
 */
package app.ui4;

import app.model4.Company;

import java.util.Comparator;

/** Compares companies by name: kinds 0 and 1 ascending, the others descending. */
public final class FieldComparator implements Comparator {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) { case 0: return u4.a_2.U(((Company) first).companyName, ((Company) second).companyName);
            case 1: return u4.a_2.U(((Company) first).companyName, ((Company) second).companyName);
            // Descending order comes from swapping the arguments rather than negating the result;
            // elements that are not Company throw ClassCastException.
            case 2: return u4.a_2.U(((Company) second).companyName, ((Company) first).companyName);
            default: return u4.a_2.U(((Company) second).companyName, ((Company) first).companyName); }
    }
}
