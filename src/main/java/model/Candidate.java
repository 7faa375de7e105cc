package model;

/** One entry of the keyboard's style bar; id is the style's index + 1. */
public class Candidate {
    public final int id;
    public final String name;
    public final String description;

    public Candidate(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
