/*
 * Holds one quoted item keyed by a code, with its price bounds stored twice, once as Double and
 * once as BigDecimal, plus display flags.
 */
package app.model.quote;

import java.math.BigDecimal;

public class Quote {
    public static final int KIND_NONE = 0;
    public static final int KIND_RISING = 1;
    public static final int KIND_FALLING = 2;
    public String code;
    public String description = "";
    public Double maxPrice = 0.0;
    public Double minPrice = Double.MAX_VALUE;
    public BigDecimal maxValue = BigDecimal.ZERO;
    /**
     * Initializers run in textual order, so minPrice is already Double.MAX_VALUE here and minValue
     * starts at that same value.
     */
    public BigDecimal minValue = BigDecimal.valueOf(minPrice);
    public Double scale = 1.0;
    public int count = 0;
    public String tag = "";
    public String unit = "";
    public boolean enabled = false;
    public boolean visible = true;
    public boolean locked = false;
    public Quote(String code) {
        this.code = code;
        this.enabled = true;
    }
    /**
     * Unlike the one-argument constructor, this leaves enabled false.
     */
    public Quote(String code, String desc) {
        this.code = code;
        this.description = desc;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
        this.minValue = BigDecimal.valueOf(minPrice);
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
        this.maxValue = BigDecimal.valueOf(maxPrice);
    }
}
