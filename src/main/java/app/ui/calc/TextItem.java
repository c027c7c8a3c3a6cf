package app.ui.calc;

/**
 * A row of TitleExplanAdapter; a dimmed item shows a smaller grey title.
 */
public class TextItem {
    public String title;
    public String explanation;
    public boolean dimmed;

    public TextItem(String title, String explanation, boolean dimmed) {
        this.title = title;
        this.explanation = explanation;
        this.dimmed = dimmed;
    }
}
