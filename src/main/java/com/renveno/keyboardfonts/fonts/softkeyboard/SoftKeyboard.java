/*
 * Runs an Android soft keyboard service that builds a themed input view and turns key presses,
 * emoji picks and editor events into text sent to the focused editor. The service first builds the
 * letter and symbol layouts when the interface is initialized, then inflates and wires the view:
 * background, style candidate bar, emoji pager, symbol pager and button listeners. Key codes
 * arrive in onKey, which commits characters, switches layouts or hides the window, and after most
 * commits posts a task that re-reads the editor's caps mode. The composing buffer, the shift and
 * meta state and the current layout are shared by every handler, and the input start and finish
 * callbacks reset them each time focus moves to a new editor.
 */
package com.renveno.keyboardfonts.fonts.softkeyboard;

import model.Candidate;
import model.LanguageKeyboard;
import model.Theme;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.HapticFeedbackConstants;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.textstyle.LetterStyle;
import fontstyles.LetterStyleSource;
import fontservice.FontService;
import app.ui.AppSettings;
import app.ui.KeyboardPreferences;
import app.ui.LanguageNames;

import candidates.CandidateAdapter;

import themes.ThemeUtils;

import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import com.renveno.keyboardfonts.fonts.Emoji.EmojiImageView;
import com.renveno.keyboardfonts.fonts.Emoji.EmojiView;
import com.renveno.keyboardfonts.fonts.core.Keyboard;
import com.renveno.keyboardfonts.fonts.core.KeyboardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import callbacks.EmojiButtonListener;
import callbacks.KeyboardCallbacks;

import dao.ThemeLockStatusSource;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import keyboard.AbcButtonListener;
import keyboard.ClearButtonListener;
import keyboard.LatinKeyboard;
import keyboard.LoadCandidatesTask;
import keyboard.PostEditorInfoTask;
import keyboard.RefreshTask;
import keyboard.ReloadTask;
import keyboard.SymbolPagerAdapter;
import keyboard.SymbolsButtonListener;

import listeners.FontsUnlockListener;
import listeners.SettingsListener;

import emoji.EmojiAdapter;
import emojilisteners.EmojiSelectionListener;
import emoji.EmojiManager;
import emoji.EmojiVariantStore;
import emoji.RecentEmojiStore;

import emojitypes.EmojiItem;

import actions.KeyActionListener;

/**
 * Acts as the input method service and also as the listener for the keyboard view, the candidate
 * bar, keyboard callbacks, key actions and emoji selection, so each of those views calls back into
 * this one object.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener , CandidateAdapter.Listener , KeyboardCallbacks.Listener, KeyActionListener, EmojiSelectionListener {
    /**
     * Fixed at the undefined night mode; nothing in this class reads it.
     */
    public static final int initialMode = Configuration.UI_MODE_NIGHT_UNDEFINED;
    /**
     * Time of the last shift tap in milliseconds, or 0 right after caps lock was toggled; onKey
     * compares it against the current time to detect a double tap.
     */
    public long lastShiftTime;
    /**
     * Hardware meta-key state as packed by MetaKeyKeyListener; it is carried across key down and
     * key up events and is cleared only when a fresh, non-restarting input starts.
     */
    public long metaState; 
    /**
     * Characters that end a word, loaded once in onCreate; onKey checks each typed code against
     * this string before any other branch.
     */
    public String wordSeparators;
    /**
     * Builds the letter layout for a language name and records the name in the language field.
     * Spanish and Portuguese share one layout; any other name, including an empty one, falls back
     * to the English layout and stores "English", so the language field never holds an unknown
     * name after this runs.
     */
    public final LanguageKeyboard keyboardForLanguage(String languageName) {
         language = languageName;
         switch (languageName){
             case "English":
                 return new LanguageKeyboard(languageName, new LatinKeyboard(this, R.xml.qwerty));
             case "Spanish":
                 return new LanguageKeyboard(languageName, new LatinKeyboard(this, R.xml.qwerty_es_pt));
             case "Portuguese":
                 return new LanguageKeyboard(languageName, new LatinKeyboard(this, R.xml.qwerty_es_pt));
             default:
                 language = "English";
                 return new LanguageKeyboard("English", new LatinKeyboard(this, R.xml.qwerty));
         }

    }

    /**
     * Letter layout for the chosen language; identity comparisons against it in onKey decide how
     * shift and mode change behave.
     */
    public LatinKeyboard qwertyKeyboard;
    public LatinKeyboard symbolsKeyboard;
    /**
     * Shifted symbols page; shift on the symbols page swaps to this layout rather than setting a
     * shift flag on the same layout.
     */
    public LatinKeyboard symbolsShiftKeyboard;
    /**
     * Layout picked for the current editor in onStartInput and shown again by onStartInputView.
     */
    public LatinKeyboard currentKeyboard;
    public InputMethodManager inputMethodManager;
    public LatinKeyboardView keyboardView;
    public CandidateAdapter candidateAdapter;
    /**
     * Completions supplied by the editor; stored only while candidatesEnabled is true and cleared
     * at each input start.
     */
    public CompletionInfo[] completions;

    /**
     * Text typed but not yet committed; it is committed or cleared before any separator, selection
     * move, input start or close.
     */
    public StringBuilder composing  = new StringBuilder();
    /**
     * Display width used for the last layout build, so onInitializeInterface can skip rebuilding
     * when the width is unchanged.
     */
    public int lastMaxWidth;
    public boolean autoCapitalize;
    public boolean candidatesEnabled;
    public boolean capsLocked;
    /**
     * Style entries shown in the candidate bar; the same list object is handed to the adapter, so
     * filling it also fills the bar.
     */
    public List<Candidate> candidates = new ArrayList<>();

    public int fontIndex;
    public int backgroundType;
    /**
     * Not read or written anywhere in this class.
     */
    public int counter;
    public Theme theme;
    public AppSettings feedbackManager;
    public ContextThemeWrapper themedContext;
    /**
     * Posts work to the main thread; editor-info tasks and refresh tasks go through it so they run
     * after the current key handling finishes.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public ThemeLockStatusSource fontsRepository;
    public String language;
    // views
    public RecyclerView candidateBar;
    public Group symbolViewGroup;
    public Group emojiViewGroup;
    public Group keyboardViewGroup;
    public Group unlockGroup;
    public TabLayout tabLayout;
    public ViewPager2 parentPager;
    public ConstraintLayout rootLayout;
    public View opacityView;
    /**
     * Stores the audio manager on the shared settings object before the service starts, so
     * playKeyFeedback can find it later, then caches the lock-status data source, the input method
     * manager and the word separators.
     */
    @Override
    public void onCreate() {

        Context context = getApplicationContext();
        AppSettings.INSTANCE.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        super.onCreate();
        fontsRepository = FontsApplication.database.lockedStatusDao();
        inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        wordSeparators = getResources().getString(R.string.word_separators);

    }
    /**
     * Builds the whole input view in one pass: applies the saved theme and font index, paints the
     * background, fills and attaches the style candidate bar, sets up the emoji pager, symbol
     * pager and button listeners, starts a background candidate load and finally shows the letter
     * layout. onStartInputView calls it again to rebuild the view after settings change.
     */
    @Override
    public View onCreateInputView() {
        //------------------------------ theme and font resolution here ---------------------------
        theme = ThemeUtils.themeForIndex(PreferenceStore.getInt("current_selected_theme"));
        backgroundType = theme.backgroundType;
        // The theme style must be applied before the attribute lookup below, otherwise the
        // navigation bar color would resolve against the previous theme.
        getTheme().applyStyle(theme.styleRes, true);
        fontIndex = PreferenceStore.getInt("current_selected_font");
        // getWindow returns the input method's dialog; its inner window is the one whose
        // navigation bar color is set.
        Window window = getWindow().getWindow();
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.keyboard_nav_background_color, typedValue, true);
        int color = typedValue.resourceId;
        // The attribute is resolved with reference following, and its resource id is turned into a
        // color for the navigation bar.
        window.setNavigationBarColor(ContextCompat.getColor(this, color));

        themedContext = new ContextThemeWrapper(this,R.style.Theme_Aospkeyboard);

        // Inflated with the themed wrapper rather than the service so the layout's theme
        // attributes resolve against the keyboard theme.
        ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(themedContext).inflate(R.layout.input,null);
        rootLayout = root;
        opacityView = root.findViewById(R.id.opacityView);
        unlockGroup = root.findViewById(R.id.unlockFont);
        root.findViewById(R.id.fontsUnlockButton).setOnClickListener(new FontsUnlockListener(this));

        //------------------------------ set back ground here -------------------------------------
        // 0 = color, 1 = resource and 2 = image
        if (backgroundType==0) {
            rootLayout.setBackgroundColor(ContextCompat.getColor(themedContext, theme.backgroundRes));
        } else if (backgroundType==1) {
            rootLayout.setBackground(ContextCompat.getDrawable(themedContext, theme.backgroundRes));

        } else {
            // For image backgrounds the drawable goes through Glide with center-outside
            // downsampling and a center crop, so it fills the root without distortion; the opacity
            // overlay is shown only once the image is ready, which keeps it hidden on color and
            // plain drawable backgrounds.
            RequestBuilder<Drawable> builder = Glide.with(themedContext).load(ContextCompat.getDrawable(themedContext, theme.backgroundRes));
            builder.downsample(DownsampleStrategy.CENTER_OUTSIDE).transform(new CenterCrop()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    opacityView.setVisibility(View.VISIBLE);
                    rootLayout.setBackground(resource);

                }

                // Nothing to release here, because the background drawable is only assigned to the
                // root once it is ready.
                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
        keyboardView = root.findViewById(R.id.keyboard);
        //------------------------------ SUGGESTION VIEW -------------- -------------------------
        candidateAdapter = new CandidateAdapter(SoftKeyboard.this, candidates,SoftKeyboard.this,fontIndex);
        candidateBar = root.findViewById(R.id.candidate_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false);
        candidateBar.setLayoutManager(layoutManager);
        candidateBar.setAdapter(candidateAdapter);

        // The list is filled only while empty; because the field outlives a rebuilt view, a second
        // call to onCreateInputView does not add duplicate entries.
        if (candidates.isEmpty()){
            LetterStyleSource styleSource = new LetterStyleSource();
            LetterStyle[] styleList;
            // On API 26 and later a separate style table is used; older systems get the legacy
            // table.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                styleList = styleSource.stylesApi26;
            }
            else{
                styleList = styleSource.stylesLegacy;
            }
            // Each style becomes one candidate whose id is its position plus one, so with three
            // styles the ids are 1, 2 and 3.
            for (int i = 0; i < styleList.length; i++) {
                LetterStyle style = styleList[i];
                candidates.add(new Candidate(i + 1, style.getTitle(), "Desc here"));
            }}
            //-------------------------------------  Emoji version ---------------------------------
            EmojiView emojiView = root.findViewById(R.id.emoji_view);
            // The recent and variant stores are created before the adapter because the adapter
            // takes both, and the emoji view keeps the same store objects so both sides see the
            // same data.
            emojiView.recentStore = new RecentEmojiStore(emojiView.getContext());
            EmojiVariantStore variantStore = new EmojiVariantStore(emojiView.getContext());
            emojiView.variantStore = variantStore;
            emojiView.emojiSelectionListener = this;
            EmojiAdapter emojiAdapter = new EmojiAdapter(emojiView.emojiClickListener, emojiView.emojiHoldListener,
                    this, emojiView.recentStore, variantStore);
            emojiView.emojiAdapter = emojiAdapter;
            emojiView.viewPager.setAdapter(emojiAdapter);
            // open the recent page only when there are recent emojis
            int startPage;
            // Example: with no recent emojis the pager opens on page 1; with at least one it opens
            // on page 0. onPageSelected is called by hand because setting the current item does
            // not on its own run the view's page setup.
            if (emojiView.emojiAdapter.recentEmojis.getRecentEmojis().size() > 0) {
                startPage = 0;
            } else {
                startPage = 1;
            }
            emojiView.viewPager.setCurrentItem(startPage);
            emojiView.onPageSelected(startPage);
            emojiView.emojiManager = new EmojiManager(emojiView, this);
            //------------------------------------- Emoji views ---------------------------------
            emojiViewGroup = root.findViewById(R.id.emoji_view_group);

            // sybol view
            symbolViewGroup = root.findViewById(R.id.symbol_view_group);

            //-------------------------------------------------------------------------------------
            MaterialButton emojisButton = root.findViewById(R.id.emojiButton);
            // The emoji button gets the value 1 and the symbols button below gets 0; both values
            // are passed straight to their listeners.
            emojisButton.setOnClickListener(new EmojiButtonListener(this, 1));

            // settings
            root.findViewById(R.id.settings).setOnClickListener(new SettingsListener(this));
            // clear action
            root.findViewById(R.id.clear_button).setOnClickListener(new ClearButtonListener(this));
            //-------------------------------------For Parent Recycler view ---------------------------
             tabLayout = root.findViewById(R.id.tab_layout);
            parentPager = root.findViewById(R.id.parent_recyclerview);
            SymbolPagerAdapter symbolPagerAdapter = new SymbolPagerAdapter(this);
            parentPager.setAdapter(symbolPagerAdapter);
            // The mediator links the tabs to the symbol pager, with the pager adapter passed as
            // the tab configuration callback.
            new TabLayoutMediator(tabLayout, parentPager, symbolPagerAdapter).attach();
            //------------- keyboard view group ----------------------------
            keyboardViewGroup = root.findViewById(R.id.keyboard_view_group);

            // on symbols and comb button

            MaterialButton symbolsNCombButton = root.findViewById(R.id.symbolsNCombButton);
            symbolsNCombButton.setOnClickListener(new SymbolsButtonListener(this, 0));

            // load candidates
            try{
                // The empty list and a main-thread handler go to a task run on a new single-thread
                // executor, so candidate loading stays off the main thread and its results can be
                // posted back to it.
                List<String> suggestionList = new ArrayList<String>();
                Handler handler = new Handler(Looper.getMainLooper());
                final Executor bgExecutor = Executors.newSingleThreadExecutor();
                bgExecutor.execute(new LoadCandidatesTask(SoftKeyboard.this,suggestionList,handler));

            }catch(Exception ignored){}
            //---------------------------------------- Abc button ------------------------------------
            MaterialButton abcButton = root.findViewById(R.id.abc_button);
            abcButton.setOnClickListener(new AbcButtonListener(this));
            //------------------- sending info to keyboard ----------------------------------------
            keyboardView.setOnKeyboardActionListener(this);
            // Relies on onInitializeInterface having built qwertyKeyboard first; switchKeyboard
            // reads fields of the layout it is given.
            switchKeyboard(qwertyKeyboard);
        return rootLayout;
    }

    /**
     * Builds the three layouts. On the first call qwertyKeyboard is null, so the layouts are
     * always built; on later calls they are rebuilt only when the maximum width has changed, for
     * example after a rotation.
     */
    @Override
    public void onInitializeInterface() {
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();
        // Symbol layouts are built with a context tied to the default display, while the letter
        // layout is built with the service itself through keyboardForLanguage.
        Context context = createDisplayContext(display);
        if (qwertyKeyboard != null) {
            // Configuration changes can happen after the keyboard gets recreated,
            // so we need to be able to re-build the keyboards if the available
            // space has changed.
            int displayWidth = getMaxWidth();
            if (displayWidth == lastMaxWidth) {
                return;
            }
            lastMaxWidth = displayWidth;
        }

        // The saved language name is used when present, otherwise the system language name;
        // keyboardForLanguage maps anything it does not know to English.
        LanguageKeyboard langKeyboard = keyboardForLanguage(
                PreferenceStore.getPreferences().getString("keyboard_language", LanguageNames.getLanguageName()));
        qwertyKeyboard = langKeyboard.keyboard;
        symbolsKeyboard = new LatinKeyboard(context, R.xml.symbols);
        symbolsShiftKeyboard = new LatinKeyboard(context, R.xml.symbols_shift);
    }
    /**
     * Returns the window token of the input method window, or null if there is no window.
     */
    public final IBinder getImeToken() {
        // Both the dialog and its window are checked, because the service may not have created its
        // window yet.
        final Dialog dialog = getWindow();
        if (dialog == null) {
            return null;
        }

        final Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }

        return window.getAttributes().token;
    }
    /**
     * Shows a layout after fitting its bottom row to whether the system offers switching to
     * another input method. When it does, the saved widths, position and icons are restored; when
     * it does not, the language switch key is hidden and its width is given to the mode change
     * key. Example: saved widths of 10 for the mode key and 8 for the language key give a mode key
     * width of 18 and a language key width of 0.
     */
    public final void switchKeyboard(LatinKeyboard latinKeyboard) {
        if(inputMethodManager.shouldOfferSwitchingToNextInputMethod(getImeToken())) {
            latinKeyboard.modeChangeKey.width = latinKeyboard.savedModeChangeKey.width;
            latinKeyboard.modeChangeKey.x = latinKeyboard.savedModeChangeKey.x;
            latinKeyboard.languageSwitchKey.width = latinKeyboard.savedLanguageSwitchKey.width;
            latinKeyboard.languageSwitchKey.icon = latinKeyboard.savedLanguageSwitchKey.icon;
            latinKeyboard.languageSwitchKey.iconPreview = latinKeyboard.savedLanguageSwitchKey.iconPreview;
        }else{
            // hide the language switch key and let the mode change key fill its space
            latinKeyboard.modeChangeKey.width = latinKeyboard.savedModeChangeKey.width + latinKeyboard.savedLanguageSwitchKey.width;
            latinKeyboard.languageSwitchKey.width = 0;
            latinKeyboard.languageSwitchKey.icon = null;
            latinKeyboard.languageSwitchKey.iconPreview = null;

        }
        // The key sizes are adjusted before the layout is set on the view, so the view draws the
        // final widths.
        keyboardView.setKeyboard(latinKeyboard);
        int layoutResId = latinKeyboard.xmlLayoutResId;
        // Only the non-symbol layouts start the reload task; both symbol pages skip it. Each call
        // creates a new single-thread executor for the task.
        if (layoutResId!=R.xml.symbols && layoutResId != R.xml.symbols_shift) {
            try {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                final Executor bgExecutor = Executors.newSingleThreadExecutor();
                bgExecutor.execute(new ReloadTask(this,mainHandler));

            }catch (Exception ignore){

            }

        }
    }
    /* Helper to send a key down / key up pair to the current editor */
    public final void sendKeyCode(int keyCode) {
        if (getCurrentInputConnection() != null) {
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean unconsumed = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first press of Back, not auto-repeats, closes the popup; if no popup is
                // open the default handling runs and may hide the keyboard.
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.popupKeyboard.isShowing()) {
                        keyboardView.dismissPopupKeyboard();
                        unconsumed = false;
                    }
                }
                if (!unconsumed) return true;
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_DEL:
                // Delete goes through onKey only while there is composing text; otherwise the
                // editor's own delete handling runs.
                if (composing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_ENTER:
                // Returning false leaves Enter unconsumed so it passes on to the editor.
                return false;
            case KeyEvent.KEYCODE_SPACE :
                // The Alt state is cleared on the connection before the seven key presses are
                // sent, so the keys arrive without the Alt modifier.
                if ((event.getMetaState()&KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyCode(KeyEvent.KEYCODE_A);
                        sendKeyCode(KeyEvent.KEYCODE_N);
                        sendKeyCode(KeyEvent.KEYCODE_D);
                        sendKeyCode(KeyEvent.KEYCODE_R);
                        sendKeyCode(KeyEvent.KEYCODE_O);
                        sendKeyCode(KeyEvent.KEYCODE_I);
                        sendKeyCode(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                break;
        }

        // While predictions are on, track meta and dead key state for hardware keys.
        if (autoCapitalize) {
            // The meta state is updated with this key before the character is read, and adjusted
            // afterwards so a one-shot Shift or Alt applies to this key only.
            metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);

            int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
            metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
            InputConnection ic = getCurrentInputConnection();
            if (c != 0 && ic != null) {
                // A dead key returns its accent with the combining bit set; masking removes the
                // bit so the plain accent can be composed with the next key.
                if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
                }

                // If the last composing character combines with this one, the pair is replaced by
                // the composed character. Example: a pending accent followed by a letter that
                // getDeadChar accepts becomes one accented letter, and the accent is dropped from
                // the buffer.
                if (composing.length() > 0) {
                    char accent = composing.charAt(composing.length() -1 );
                    int composed = KeyEvent.getDeadChar(accent, c);

                    if (composed != 0) {
                        c = composed;
                        composing.setLength(composing.length()-1);
                    }
                }

                // The final character goes through onKey like a soft key press, so separators,
                // shift handling and styling apply to hardware keys as well.
                onKey(c, null);

                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // If we want to do transformations on text being entered with a hardware
        // keyboard, we need to process the up events to update the meta key
        // state we are tracking.
        if (autoCapitalize) {
            // Key up events must also reach the meta tracker, or a released Shift or Alt would
            // stay on in the tracked state.
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Helper function to commit any text being composed in to the editor.
     */
    public final void commitComposing(InputConnection ic) {
        if (composing.length() > 0) {
            ic.commitText(composing, composing.length());
            composing.setLength(0);
            refreshCandidates();
        }
    }

    /**
     * Helper to update the shift state of our keyboard based on the initial
     * editor state.
     */
    public final void postEditorInfo(EditorInfo info) {
        // Posted rather than run directly, so the caps task runs after the current event handling
        // has finished.
        mainHandler.post(new PostEditorInfoTask(this,info));
    }

    @Override
    public void onStartInput(EditorInfo info, boolean restarting) {

        super.onStartInput(info, restarting);
        // Reset our state.  We want to do this even if restarting, because
        // the underlying state of the text editor could have changed in any way.
        composing.setLength(0);
        refreshCandidates();

        // Meta state is kept across a restart in the same editor and cleared only for a fresh
        // start.
        if (!restarting) {
            // Clear shift states.
            metaState = 0;
        }

        autoCapitalize = false;
        candidatesEnabled = false;
        completions = null;
        // We are now going to initialize our state based on the type of
        // text being edited.
        switch (info.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = qwertyKeyboard;
                autoCapitalize = true;
                // We now look for a few special variations of text that will
                // modify our behavior.
                int variation = info.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    // Do not auto-capitalize password fields.
                    autoCapitalize = false;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    // Do not auto-capitalize email, URI and filter fields.
                    autoCapitalize = false;
                }

                // If AUTO_COMPLETE is set, the editor supplies its own completions.
                if ((info.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    autoCapitalize = false;
                    // With auto-complete set, editor completions are enabled only in fullscreen
                    // mode.
                    candidatesEnabled = isFullscreenMode();

                }

                // Text fields and unknown classes post the caps task; number, date and phone
                // fields do not, so their layout's shift state is left as it was.
                postEditorInfo(info); // run text capitalizer
                Log.d("SHIFT_KEY_CALL","type classs text capitalizer called !!!");
                break;
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
                // Numbers and dates default to the symbols keyboard, with
                // no extra features.
                currentKeyboard = symbolsKeyboard;
                break;

            case InputType.TYPE_CLASS_PHONE:
                // Phones will also default to the symbols keyboard.
                currentKeyboard = symbolsKeyboard;
                break;

            default:
                currentKeyboard = qwertyKeyboard;
                postEditorInfo(info); // run text capitalizer
                Log.d("SHIFT_KEY_CALL","type classs UNKNOWN called !!!");
                break;
        }
        // Update the icon on the enter key, depending on what the application
        // says it will do.
        LatinKeyboard keyboard = currentKeyboard;
        Keyboard.Key enterKey = keyboard.enterKey;
        if (enterKey != null) {
            // IME_FLAG_NO_ENTER_ACTION is part of the mask, so when that flag is set the value
            // never equals GO or SEARCH and the plain enter icon is used. Example: an editor with
            // action SEARCH and no flag gets the search icon.
            int action = info.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            int iconRes;
            if (action != EditorInfo.IME_ACTION_GO && action != EditorInfo.IME_ACTION_SEARCH) {
                iconRes = R.drawable.ic_enter_key;
            } else {
                iconRes = R.drawable.ic_baseline_search_24;
            }
            enterKey.icon = ContextCompat.getDrawable(keyboard.context, iconRes);
            // The label is cleared so only the icon is drawn on the key.
            keyboard.enterKey.label = null;
        }
    }
    @Override
    public void onFinishInput() {
        super.onFinishInput();

        // Clear current composing text and candidates.
        composing.setLength(0);
        refreshCandidates();

        // We only hide the candidates window when finishing input on
        // a particular editor, to avoid popping the underlying application
        // up and down if the user is entering text into the bottom of
        // its window.
        setCandidatesViewShown(false);

        currentKeyboard = qwertyKeyboard;
        // The view may not exist yet if input finishes before the view was ever created.
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd,
                                  int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                candidatesStart, candidatesEnd);

        // If the current selection in the text view changes, we should
        // clear whatever candidate text we have.
        if (composing.length() > 0 && (newSelStart != candidatesEnd
                || newSelEnd != candidatesEnd)) {
            composing.setLength(0);
            refreshCandidates();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }
    /**
     * Plays the haptic and sound feedback for a key press.
     *
     * primaryCode the ascii (or other Unicode) code for the key pressed.
     */
    @Override
    public void playKeyFeedback(int primaryCode) {
        try {
            View view = keyboardView;
            feedbackManager = AppSettings.INSTANCE;
            KeyboardPreferences settings = feedbackManager.keyboardPreferences;
            // FLAG_IGNORE_GLOBAL_SETTING makes the vibration follow only the keyboard's own haptic
            // setting.
            if (settings.hapticFeedback && view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
            AppSettings feedback = feedbackManager;
            AudioManager audioManager = feedback.audioManager;
            // Sound plays only when the audio manager exists and ready was set in
            // onStartInputView, which requires key sounds on and a normal ringer mode.
            if (audioManager != null && feedback.ready) {
                int sound = AudioManager.FX_KEYPRESS_STANDARD;
                // Delete, newline (code 10) and space get their own effects; any other code uses
                // the standard key click, always at half volume.
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:
                        sound = AudioManager.FX_KEYPRESS_DELETE;
                        break;
                    case 10:
                        sound = AudioManager.FX_KEYPRESS_RETURN;
                        break;
                    case ' ':
                        sound = AudioManager.FX_KEYPRESS_SPACEBAR;
                        break;
                }

                audioManager.playSoundEffect(sound, (float) 0.5);
            }
        }catch (Exception ignore){
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
            // The code is cast to a char before the lookup, so a negative key code is compared as
            // a wrapped character value rather than a negative number.
            if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
                // Handle separator
                if (composing.length() > 0) {
                    commitComposing(getCurrentInputConnection());
                }

                // Newline and digits that are separators are sent as real key events so the editor
                // handles them as key presses; any other separator is committed as text.
                switch (primaryCode){
                    case 10:
                        sendKeyCode(KeyEvent.KEYCODE_ENTER);
                        break;
                    case '0':
                        sendKeyCode(KeyEvent.KEYCODE_0);
                        break;
                    case '1':
                        sendKeyCode(KeyEvent.KEYCODE_1);
                        break;
                    case '2':
                        sendKeyCode(KeyEvent.KEYCODE_2);
                        break;
                    case '3':
                        sendKeyCode(KeyEvent.KEYCODE_3);
                        break;
                    case '4':
                        sendKeyCode(KeyEvent.KEYCODE_4);
                        break;
                    case '5':
                        sendKeyCode(KeyEvent.KEYCODE_5);
                        break;
                    case '6':
                        sendKeyCode(KeyEvent.KEYCODE_6);
                        break;
                    case '7':
                        sendKeyCode(KeyEvent.KEYCODE_7);
                        break;
                    case '8':
                        sendKeyCode(KeyEvent.KEYCODE_8);
                        break;
                    case '9':
                        sendKeyCode(KeyEvent.KEYCODE_9);
                        break;
                    default:
                        getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                        break;
                }
                // After a separator the caps task runs again, so the editor's caps mode can shift
                // the next letter, for example after a period and space.
                postEditorInfo(getCurrentInputEditorInfo());
                Log.d("SHIFT_KEY_CALL","type WORD_SEPARATOR called !!!");
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // delete key
                mainHandler.post(new RefreshTask(this));
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                // cancel key
                handleClose();
                return;
            } else if (primaryCode == -101) {
                // language switch key
                inputMethodManager.switchToNextInputMethod(getImeToken(), false /* onlyCurrentIme */);
                return;
            } else if (primaryCode == -100) {
                // options key: nothing to do
            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                // shift key
                if (keyboardView == null) {
                    return;
                }

                Keyboard currentKeyboard = keyboardView.getKeyboard();
                if (qwertyKeyboard == currentKeyboard) {
                    // a second tap within 400 ms toggles caps lock
                    long now = System.currentTimeMillis();
                    // Example: a tap at 1300 ms after a tap at 1000 ms is within 400 ms, so caps
                    // lock turns on and lastShiftTime is set to 0; the next tap then finds
                    // capsLocked true and turns caps lock off. A slow single tap only toggles the
                    // shift state.
                    if ((lastShiftTime + 400) > now || capsLocked) {
                        now = 0;
                        capsLocked = !capsLocked;
                    }
                    lastShiftTime = now;
                    // With caps lock on, shift is forced on; otherwise each tap flips it.
                    keyboardView.setShifted(capsLocked || !keyboardView.isShifted());
                } else if (currentKeyboard == symbolsKeyboard) {
                    // On symbol pages shift means switching to the other symbols layout, and the
                    // shift flags are set on both layouts so the shift key shows a matching state
                    // on each.
                    symbolsKeyboard.setShifted(true);
                    switchKeyboard(symbolsShiftKeyboard);
                    symbolsShiftKeyboard.setShifted(true);
                } else if (currentKeyboard == symbolsShiftKeyboard) {
                    symbolsShiftKeyboard.setShifted(false);
                    switchKeyboard(symbolsKeyboard);
                    symbolsKeyboard.setShifted(false);
                }
            } else {
                if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && keyboardView != null) {
                    // mode change key
                    Keyboard currentKeyboard = keyboardView.getKeyboard();
                    // Mode change from either symbols page goes back to letters; from any other
                    // layout it opens the unshifted symbols page.
                    if (currentKeyboard == symbolsKeyboard) {
                        switchKeyboard(qwertyKeyboard);
                    } else if (currentKeyboard == symbolsShiftKeyboard) {
                         switchKeyboard(qwertyKeyboard);
                    } else {
                        switchKeyboard(symbolsKeyboard);
                        symbolsKeyboard.setShifted(false);
                    }
                    return;
                }
                // for normal characters
                if (isInputViewShown() && keyboardView.isShifted()) {
                    primaryCode = Character.toUpperCase(primaryCode);
                }
                // Styling depends on autoCapitalize, so password, email, URI, filter and
                // auto-complete fields always receive plain letters. The style lookup gets the
                // lowercase letter plus an uppercase flag.
                if (Character.isLetter(primaryCode) && autoCapitalize) {
                    // Letters are typed in the style chosen in the style bar; a letter the style
                    // has no form for (such as ñ) is typed plain.
                    CharSequence styled = new FontService().getFont().getStyled(
                            Character.toLowerCase(primaryCode), Character.isUpperCase(primaryCode));
                    getCurrentInputConnection().commitText(styled != null ? styled : String.valueOf((char) primaryCode), 1);
                } else {
                    getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                }
                // A single shift applies to one character; the editor's caps mode decides again.
                postEditorInfo(getCurrentInputEditorInfo());
            }
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        ic.beginBatchEdit();
        if (composing.length() > 0) {
            commitComposing(ic);
        }
        ic.commitText(text, 1);
        ic.endBatchEdit();
        postEditorInfo(getCurrentInputEditorInfo());
        Log.d("SHIFT_KEY_CALL","ONTEXT CAPITALIZER CALLED!!!");
    }

    @Override
    public void onKeyRepeat(int primaryCode) {

    }

    // commit pending text and hide the keyboard
    @Override
    public void handleClose() {
        commitComposing(getCurrentInputConnection());
        requestHideSelf(0);
        keyboardView.closing();
    }

    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public void selectFirstCandidate() {
        if (candidatesEnabled) {
            pickCandidate(0);
        }
    }

    @Override
    public void onEmptyAction() {

    }
    /**
     * Commits the editor completion at the index, or the composing text when completions are off,
     * missing or the index is out of range. Example: with three completions, index 3 falls back to
     * committing the composing text.
     */
    public void pickCandidate(int index) {
        if (!candidatesEnabled || completions == null ||
                index < 0 || index >= completions.length) {
            // Without a matching completion, commit the current composing text.
            commitComposing(getCurrentInputConnection());
        } else {
          CompletionInfo info = completions[index];
          getCurrentInputConnection().commitCompletion(info);
        }
    }

    /**
     * Shows the candidates window when there is at least one suggestion or the extract view is
     * shown; this method never hides it, and onFinishInput does that.
     */
    public void updateCandidates(List<String> suggestions,boolean typedWordValid,boolean haveMinimalSuggestion) {

        if (suggestions != null && suggestions.size() > 0 || isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
    }
    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        if (candidatesEnabled) {
            this.completions = completions;
            if (completions == null) {
                updateCandidates(null, false,false);
                return;
            }

            List<String> stringList = new ArrayList<>();
            for (CompletionInfo ci : completions) {
                if (ci != null) stringList.add(ci.getText().toString());
            }

            updateCandidates(stringList, true,true);
        }
    }
    /**
     * Runs only while editor completions are off. A non-empty composing buffer becomes a one-item
     * list with the valid flags set; an empty buffer passes null.
     */
    public final void refreshCandidates() {
        if (!candidatesEnabled) {
            List<String> list = null;
            boolean typedWordValid = false;

            if (composing.length() > 0) {
                list = new ArrayList<>();
                list.add(composing.toString());
                typedWordValid = true;
            }

            updateCandidates(list, typedWordValid, typedWordValid);
        }
    }
    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype newSubtype) {
            try{
                keyboardView.setSubtypeOnSpaceKey(newSubtype);
            }catch(Exception ignore){}
    }
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Both flags are needed, so the rebuild never happens on the very first start, before
        // keyboard_first_start has been set.
        if (PreferenceStore.getBoolean("on_settings_changed") && PreferenceStore.getBoolean("keyboard_first_start")) {
             String lang = PreferenceStore.getPreferences().getString("keyboard_language","");
             // The layout is rebuilt only when the saved language differs from the one last built;
             // a missing saved value reads as an empty string, which keyboardForLanguage maps to
             // English.
             if (language!=null && !lang.equals(language)) {
                 LanguageKeyboard langKeyboard = keyboardForLanguage(lang);
                 qwertyKeyboard = langKeyboard.keyboard;
             }
             // recreate the input view so the changed settings take effect
             setInputView(onCreateInputView());
             PreferenceStore.putBoolean("on_settings_changed",false);
             return;
        }
        if(!PreferenceStore.getBoolean("keyboard_first_start")){
            PreferenceStore.putBoolean("keyboard_first_start",true);
        }
        // currentKeyboard comes from onStartInput, which always runs before this in the service's
        // input cycle.
        switchKeyboard(currentKeyboard);
        keyboardView.closing();
        // Show the current subtype on the space key.
        InputMethodSubtype subtype =  inputMethodManager.getCurrentInputMethodSubtype();
        try{
            keyboardView.setSubtypeOnSpaceKey(subtype);
        }catch(Exception ignore){}

        Log.d("SybolsUnlockViewTest","load settings called !!!!");

        // New preferences are created on each show and put on the shared settings object, so
        // changes take effect the next time the keyboard opens.
        KeyboardPreferences preferences = new KeyboardPreferences();
        AppSettings settings = AppSettings.INSTANCE;
        settings.keyboardPreferences = preferences;

        // Key sounds are ready only with the sound setting on, an audio manager available and the
        // ringer in normal mode; silent or vibrate mode turns them off.
        boolean isReady = preferences.keyPressSound && (settings.audioManager != null)
                && (settings.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL);
        settings.ready = isReady;
        keyboardView.setPreviewEnabled(preferences.keyPreview);

    }

    @Override
    public void onDestroy(){
        // Only the local reference is cleared; the shared settings object itself is not changed.
        feedbackManager = null;
        super.onDestroy();
    }

    @Override
    public void onEmojiSelected(EmojiImageView view, EmojiItem emojiData) {
        String emoji = emojiData.unicode;
        if (getCurrentInputConnection()!=null) {
            getCurrentInputConnection().commitText(emoji, 1);
        }
    }

      @Override
      public void handleDelete(){
        mainHandler.post(new RefreshTask(this));
      }
}
