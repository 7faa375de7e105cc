/*
 * Sets up process-wide state when the application starts. It points the static preference store at
 * the app's private preferences file and starts EmojiCompat with a downloadable emoji font. It
 * fills the shared EmojiRegistry with eight categories and a lookup map from each emoji's and each
 * variant's unicode string, then builds the Room database from a bundled asset into a static
 * field. These steps run in order inside onCreate. Billing is reached through a getter that asks
 * BillingClientLifecycle for its instance, with this application as the context.
 */
package com.renveno.keyboardfonts.fonts.Application;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.room.Room;

import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.database.KbDatabase;
import com.renveno.keyboardfonts.fonts.iap.BillingClientLifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import emoji.EmojiRegistry;

import emojicategories.ActivitiesCategory;
import emojicategories.AnimalsAndNatureCategory;
import emojicategories.FlagsCategory;
import emojicategories.FoodAndDrinkCategory;
import emojicategories.ObjectsCategory;
import emojicategories.SmileysAndPeopleCategory;
import emojicategories.SymbolsCategory;
import emojicategories.TravelAndPlacesCategory;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

import prefs.PreferenceStore;

public class FontsApplication extends Application {
    /**
     * Calls BillingClientLifecycle.getInstance on every access, passing this application as the
     * context.
     */
    public BillingClientLifecycle getBillingClientLifecycle() {
        return BillingClientLifecycle.getInstance(this);
    }

    /**
     * Static so any component can reach the database without a reference to the application; it
     * stays null until onCreate reaches the builder at its end.
     */
    public static KbDatabase database;

    @Override
    public void onCreate() {

        super.onCreate();

        String packageName = getPackageName();
        String prefsName = (TextUtils.isEmpty(packageName) ? getPackageName() : packageName) + "_preferences";
        // The static store is filled here, so it is set before other components read it; for a
        // package "a.b" the file is "a.b_preferences", private to the app.
        PreferenceStore.sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE);

        // Requests the emoji font from the Google Play services font provider; the certificate
        // array is used to verify the provider's signature before its font is accepted.
        FontRequestEmojiCompatConfig config = new FontRequestEmojiCompatConfig(this, new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
        ));
        // Installs the global EmojiCompat instance with this config, so later EmojiCompat.get()
        // calls use it.
        EmojiCompat.init(config);

        // Register the emoji categories and index every emoji and its variants
        synchronized (EmojiRegistry.class) {
            EmojiRegistry registry = EmojiRegistry.INSTANCE;
            registry.categories = new EmojiGroup[]{new SmileysAndPeopleCategory(), new AnimalsAndNatureCategory(),
                    new FoodAndDrinkCategory(), new ActivitiesCategory(), new TravelAndPlacesCategory(),
                    new ObjectsCategory(), new SymbolsCategory(), new FlagsCategory()};
            // Clearing first leaves only entries from the categories set just above.
            registry.emojiMap.clear();
            List<String> unicodes = new ArrayList<>(3000);
            int categoryCount = registry.categories.length;
            for (int i = 0; i < categoryCount; i++) {
                EmojiItem[] emojis = EmojiRegistry.INSTANCE.categories[i].getEmojis();
                if (emojis == null) {
                    throw new IllegalArgumentException("emojies == null");
                }
                for (EmojiItem emoji : emojis) {
                    String unicode = emoji.unicode;
                    // The ArrayList constructor copies the variants, so the inner loop walks a
                    // snapshot of emoji.variants.
                    List<EmojiItem> variants = new ArrayList<>(emoji.variants);
                    // The base emoji and each of its variants go into one map keyed by unicode
                    // string, and a repeated string keeps the last item put; an emoji with two
                    // variants adds three map entries and three strings to the list.
                    EmojiRegistry.INSTANCE.emojiMap.put(unicode, emoji);
                    unicodes.add(unicode);
                    for (int j = 0; j < variants.size(); j++) {
                        EmojiItem variant = variants.get(j);
                        String variantUnicode = variant.unicode;
                        EmojiRegistry.INSTANCE.emojiMap.put(variantUnicode, variant);
                        unicodes.add(variantUnicode);
                    }
                }
            }
            // This check also guarantees the pattern builder below is non-empty, so removing its
            // last character cannot fail.
            if (unicodes.isEmpty()) {
                throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
            }
            // Longest first, so that the regex matches whole sequences before their parts
            Collections.sort(unicodes, EmojiRegistry.stringLengthComparator);
            // Each string is wrapped by Pattern.quote in \Q...\E so its characters match
            // literally, then joined with '|'; deleting the last character drops the trailing
            // separator. For sorted strings "ab" and "a" the result is \Qab\E|\Qa\E.
            StringBuilder patternBuilder = new StringBuilder(12000);
            int size = unicodes.size();
            for (int i = 0; i < size; i++) {
                patternBuilder.append(Pattern.quote(unicodes.get(i)));
                patternBuilder.append('|');
            }
            String regex = patternBuilder.deleteCharAt(patternBuilder.length() - 1).toString();
            Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Pattern.compile("(" + regex + ")+", Pattern.CASE_INSENSITIVE);
        }

        // createFromAsset copies assets/database/KbDatabase.db into place when no "KbDatabase"
        // file exists yet; Room opens the database lazily on first use.
        database = Room.databaseBuilder(this, KbDatabase.class, "KbDatabase")
                .createFromAsset("database/KbDatabase.db")
                .build();

    }
}
