/*
 * Collects NameTranslation entries in a list that addTranslation creates on first use.
 */
package com.elnodor.android.seedproduct.pojos.v3;

import java.util.ArrayList;
import java.util.List;

public class NameTranslations {
    private List<NameTranslation> nameTranslations;

    public List<NameTranslation> getNameTranslations() {
        return nameTranslations;
    }

    public void addTranslation(String language, String value) {

        NameTranslation nameTranslation = new NameTranslation(language, value);

        // Until the first addTranslation call the list is null, so getNameTranslations returns
        // null for an object with no entries, not an empty list.
        if (nameTranslations == null) {
            nameTranslations = new ArrayList<>();
        }

        nameTranslations.add(nameTranslation);
    }
}
