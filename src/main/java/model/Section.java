package model;

import java.util.List;

/** One dashboard tab: its items and their section type (1 symbols, 2 letter styles). */
public final class Section {
  public final List<PreviewState> items;
  public final int sectionType;

  public Section(List<PreviewState> items, int sectionType) {
    this.items = items;
    this.sectionType = sectionType;
  }
}
