/*
 * Collects quotes under a name, alongside a count and a fixed five-slot levels array.
 */
package app.model.quote;

import java.util.ArrayList;
import java.util.List;

public class QuoteGroup {
    public static final int MAX_LEVELS = 5;
    private int count = 0;
    private List<Quote> quotes = new ArrayList<>();
    private int[] levels = new int[MAX_LEVELS];
    private String name;
    public QuoteGroup(String name) {
        this.name = name;
    }
    public void addQuote(Quote quote) {
        quotes.add(quote);
    }

    /**
     * count is only what setCount last stored; adding quotes does not change it.
     */
    public int getCount() {
        return count;
    }

    /**
     * Returns the live array, so a caller's writes change this group.
     */
    public int[] getLevels() {
        return levels;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
