package emojitypes;

/**
 * One category of the emoji panel: its emoji, its tab icon (drawable res) and its name (string res).
 */
public interface EmojiGroup {

    EmojiItem[] getEmojis();

    int getIcon();

    int getCategoryName();
}
