/*
 * Builds the dashboard's two tab sections off the main thread and hands control back through a
 * Handler. Symbol groups from SymbolCatalog fill the first section and letter styles from a new
 * LetterStyleSource fill the second. Each item becomes a PreviewState with its 1-based position,
 * lock flags read from the fragment's lock-status source, and a section type of 1 or 2. The lists
 * are written straight into the fragment's fields, and AttachAdapterTask is then posted so the
 * adapter is rebuilt on the handler's thread.
 */
package dashboard;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import catalog.SymbolCatalog;

import dao.LockChecks;
import dao.LockStatusDao;

import fontstyles.LetterStyleSource;

import model.PreviewState;
import model.Section;

import app.textstyle.LetterStyle;

import app.symbols.SymbolGroup;

public final class BuildTabsTask implements Runnable {
    public final DashboardFragment fragment;
    public final Handler handler;

    public BuildTabsTask(DashboardFragment fragment,Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void run() {

        // Prepare first section
        DashboardFragment thisObj = this.fragment;
        Handler handler = this.handler;
        Objects.requireNonNull(thisObj);
        thisObj.sections = new ArrayList<>();
        List<PreviewState> themesList = new ArrayList<>();
        SymbolCatalog db = SymbolCatalog.INSTANCE;
        // On API 26 and above the newer group list is used, otherwise the legacy one.
        List<SymbolGroup> cutting_edge_themes_list = Build.VERSION.SDK_INT >= 26 ? db.groupsApi26 : db.groupsLegacy;

        for (SymbolGroup path: cutting_edge_themes_list) {
            // The id is the first matching index plus one, so the first group gets id 1 and the
            // third gets id 3.
            int dao_id = cutting_edge_themes_list.indexOf(path) + 1;
            // The lock-status source must also be a LockStatusDao, because this cast is needed for
            // the unlockable check.
            themesList.add(new PreviewState(dao_id, LockChecks.isSymbolLocked(dao_id, thisObj.themeLockStatusSource), ((LockStatusDao) thisObj.themeLockStatusSource).isSymbolUnlockable(dao_id), 1, path, null));
        }
        thisObj.firstSection = themesList;

        // prepare second section
        List<PreviewState> fontsList = new ArrayList<>();
        LetterStyleSource db2 = new LetterStyleSource();
        List<LetterStyle> local_fonts_list = Arrays.asList(Build.VERSION.SDK_INT >= 26 ? db2.stylesApi26 : db2.stylesLegacy);

        for (LetterStyle path: local_fonts_list) {
            int dao_id = local_fonts_list.indexOf(path) + 1;
            fontsList.add(new PreviewState(dao_id, LockChecks.isLetterStyleLocked(dao_id, thisObj.themeLockStatusSource), ((LockStatusDao) thisObj.themeLockStatusSource).isLetterStyleUnlockable(dao_id), 2, null, path));
        }
        thisObj.secondSection = fontsList;

        // Add sections
        thisObj.sections.add(new Section(thisObj.firstSection,1));
        thisObj.sections.add(new Section(thisObj.secondSection,2));
        // Posted only after both sections are added, so the adapter is built from complete lists.
        handler.post(new AttachAdapterTask(thisObj));
    }
}
