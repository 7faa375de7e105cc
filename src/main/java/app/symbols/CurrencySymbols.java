/*
 * Supplies a fixed list of currency-style characters through the SymbolGroup methods, with a
 * resource title and a three-symbol preview.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Holds no fields.
 */
public final class CurrencySymbols implements SymbolGroup {

  @Override
  public String getTitle(Context context) {
    // Resolved from the Context's resources.
    return context.getResources().getString(R.string.currency);
  }

  @Override
  public String getPreview() {
    // Three entries from the list, space-separated: 5 chars.
    return "$ ¥ ₭";
  }

  @Override
  public CharSequence[] getSymbols() {
    // Every entry is one Basic Multilingual Plane char, so each String has length 1. The array is
    // rebuilt on each call.
    return new CharSequence[] {
        "¢",
        "$",
        "€",
        "£",
        "¥",
        "₮",
        "৲",
        "৳",
        "௹",
        "฿",
        "៛",
        "₠",
        "₡",
        "₢",
        "₣",
        "₤",
        "₥",
        "₦",
        "₧",
        "₹",
        "₩",
        "₪",
        "₫",
        "₭",
        "₯",
        "₰",
        "₱",
        "₲",
        "₳",
        "₴",
        "₵",
        "￥",
        "﷼",
        "¤",
        "ƒ",
    };
  }
}
