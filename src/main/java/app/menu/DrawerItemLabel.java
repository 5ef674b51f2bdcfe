/*
 * Mutable label with a title, a subtitle, a numeric id, a level and an indent. The text getters
 * turn null into empty strings, and update rewrites the text and id in place, returning the same
 * object for chaining.
 */
package app.menu;

public class DrawerItemLabel {
  private String title;
  private String subtitle;
  private int identifier;
  private int indent;
  private int level;

  public DrawerItemLabel(final String title, final String subtitle, int identifier) {
    // Defaults are level 3 and indent 5; the longer constructor takes level before indent.
    this(title, subtitle, identifier, 3, 5);
  }

  public DrawerItemLabel(final String title, final String subtitle, int identifier, int level, int indent) {
    this.title = title;
    this.subtitle = subtitle;
    this.identifier = identifier;
    this.level = level;
    this.indent = indent;
  }

  public int getLevel() {
    return level;
  }

  public int getIndent() {
    return indent;
  }


  public String getSubtitle() {
    return subtitle == null ? "" : subtitle;
  }

  public int getIdentifier() {
    return identifier;
  }

  /**
   * Subtitle comes first and nulls count as empty: title "Inbox" with a null subtitle gives
   * "Inbox".
   */
  public String getFullTitle() {
    return getSubtitle() + getTitle();
  }

  public String getTitle() {
    return title == null ? "" : title;
  }

  /**
   * Keeps the current title and changes only the subtitle and id.
   */
  public final DrawerItemLabel withSubtitleAndId(String subtitle, int id) {
    return update(title, subtitle, id);
  }

  public final DrawerItemLabel update(String title, String subtitle, int id) {
    this.title = title;
    this.subtitle = subtitle;
    this.identifier = id;
    return this;
  }
}
