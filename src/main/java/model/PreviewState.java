package model;

import app.symbols.SymbolGroup;
import app.textstyle.LetterStyle;

/**
 * An item shown in a preview: a theme (sectionType 0), a symbol group (1) or a letter style (2),
 * with its 1-based database id and lock state.
 */
public final class PreviewState {
  public int position;
  public boolean locked;
  public boolean unlockableWithAd;
  public int sectionType;
  public SymbolGroup symbols;
  public LetterStyle letterStyle;

  public PreviewState(int position, int sectionType) {
    this.position = position;
    this.sectionType = sectionType;
  }

  public PreviewState(
      int position,
      boolean locked,
      boolean unlockableWithAd,
      int sectionType,
      SymbolGroup symbols,
      LetterStyle letterStyle) {
    this.position = position;
    this.locked = locked;
    this.unlockableWithAd = unlockableWithAd;
    this.sectionType = sectionType;
    this.symbols = symbols;
    this.letterStyle = letterStyle;
  }
}
