package catalog;

import java.util.Arrays;
import java.util.List;

import app.symbols.AnimalSymbols;
import app.symbols.BirdSymbols;
import app.symbols.CardSymbols;
import app.symbols.CombinationSymbols;
import app.symbols.CurrencySymbols;
import app.symbols.FlowerSymbols;
import app.symbols.GenderSymbols;
import app.symbols.GeometricSymbols;
import app.symbols.PeopleSymbols;
import app.symbols.PrimarySymbols;
import app.symbols.ReligionSymbols;
import app.symbols.ReptileSymbols;
import app.symbols.SecondarySymbols;
import app.symbols.StarSymbols;
import app.symbols.SymbolGroup;

/**
 * The symbol groups in one fixed order; a group's id (database row, dashboard item) is its index + 1.
 * The groups written in Egyptian hieroglyphs (high surrogate 0xD80C) come last, so the legacy list,
 * which leaves them out, keeps the same ids for the groups it holds.
 */
public final class SymbolCatalog {
    public static final SymbolCatalog INSTANCE = new SymbolCatalog();

    public final List<SymbolGroup> groupsApi26;
    public final List<SymbolGroup> groupsLegacy;

    private SymbolCatalog() {
        groupsApi26 = Arrays.asList(new PrimarySymbols(), new SecondarySymbols(), new CombinationSymbols(),
                new StarSymbols(), new GeometricSymbols(), new GenderSymbols(), new ReligionSymbols(),
                new CurrencySymbols(), new CardSymbols(), new FlowerSymbols(), new PeopleSymbols(),
                new AnimalSymbols(), new BirdSymbols(), new ReptileSymbols());
        groupsLegacy = groupsApi26.subList(0, 9);
    }
}
