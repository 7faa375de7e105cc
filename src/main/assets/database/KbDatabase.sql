-- Source of KbDatabase.db, the database Room copies on first start (createFromAsset).
-- Build: rm -f KbDatabase.db && sqlite3 KbDatabase.db < KbDatabase.sql
-- Tables exactly as KbDatabase_Impl creates them; user_version 1 and the room_master_table identity
-- row match KbDatabase_Impl (version 1, identity hash 6dfa11dee32b5fd8358ef6fe84300efc).
-- One row per item, id = list index + 1: themes (themes.ThemeUtils), symbol groups
-- (catalog.SymbolCatalog), letter styles (fontstyles.LetterStyleSource).
-- locked_status 1 = locked, 0 = free; is_unlockable_with_ad 1 = an ad unlocks it (else Plus only).
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `SymbolsLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `ThemesLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `FontsLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dfa11dee32b5fd8358ef6fe84300efc');

-- Themes (6): 1, 2, 5 free; 3, 6 unlockable with an ad; 4 Plus only.
INSERT INTO `ThemesLockedStatusTable` (`id`, `locked_status`, `is_unlockable_with_ad`) VALUES
  (1, 0, 0),
  (2, 0, 0),
  (3, 1, 1),
  (4, 1, 0),
  (5, 0, 0),
  (6, 1, 1);

-- Symbol groups (14): 1-4 free; 5-7, 10-12 unlockable with an ad; 8-9, 13-14 Plus only.
INSERT INTO `SymbolsLockedStatusTable` (`id`, `locked_status`, `is_unlockable_with_ad`) VALUES
  (1, 0, 0),
  (2, 0, 0),
  (3, 0, 0),
  (4, 0, 0),
  (5, 1, 1),
  (6, 1, 1),
  (7, 1, 1),
  (8, 1, 0),
  (9, 1, 0),
  (10, 1, 1),
  (11, 1, 1),
  (12, 1, 1),
  (13, 1, 0),
  (14, 1, 0);

-- Letter styles (35): 1-12 free; 13-25 unlockable with an ad; 26-35 Plus only.
INSERT INTO `FontsLockedStatusTable` (`id`, `locked_status`, `is_unlockable_with_ad`) VALUES
  (1, 0, 0),
  (2, 0, 0),
  (3, 0, 0),
  (4, 0, 0),
  (5, 0, 0),
  (6, 0, 0),
  (7, 0, 0),
  (8, 0, 0),
  (9, 0, 0),
  (10, 0, 0),
  (11, 0, 0),
  (12, 0, 0),
  (13, 1, 1),
  (14, 1, 1),
  (15, 1, 1),
  (16, 1, 1),
  (17, 1, 1),
  (18, 1, 1),
  (19, 1, 1),
  (20, 1, 1),
  (21, 1, 1),
  (22, 1, 1),
  (23, 1, 1),
  (24, 1, 1),
  (25, 1, 1),
  (26, 1, 0),
  (27, 1, 0),
  (28, 1, 0),
  (29, 1, 0),
  (30, 1, 0),
  (31, 1, 0),
  (32, 1, 0),
  (33, 1, 0),
  (34, 1, 0),
  (35, 1, 0);
