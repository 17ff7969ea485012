/*
 * Pairs any value with a String label and makes toString return that label, or null when the label
 * is null.
 */
package com.rennozo.android.util;

public class SpinnerPair<F> extends RennozoPair<F, String>{
    
    private static final long serialVersionUID = 1L;

    public SpinnerPair(F first, String second) {
        super(first, second);
    }
    
    @Override
    public String toString() {
        if (second != null) {
            return second.toString();
        }
        
        return null;
    }

}
