package app.symbols;

import android.content.Context;

/**
 * One group of symbols shown as a tab of the keyboard's symbol panel and as a dashboard item.
 */
public interface SymbolGroup {

  String getTitle(Context context);

  String getPreview();

  CharSequence[] getSymbols();
}
