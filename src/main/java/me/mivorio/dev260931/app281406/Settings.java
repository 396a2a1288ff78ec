/*
 * Keeps shared static state: fifteen object fields of service and helper types, thirty mutable int
 * fields, three boolean flags and a constant level. All of these are private, so only this class's
 * code can touch them. The int fields start at -1 except stateCodeG, which starts at 0, and level
 * is fixed at 9 when the class loads. The methods syncOne through syncFive each walk the object
 * fields in declaration order and copy every non-null one into a local, writing no field; syncSix
 * has an empty body. Because no method here changes state, the methods may be called in any order.
 */
package me.mivorio.dev260931.app281406;

public final class Settings {
    /**
     * A compile-time false whose only use is in level, and level comes out 9 whether this is true
     * or false.
     */
    private static final boolean enabledA = false;
    /**
     * Also a compile-time false, but unlike enabledA it is not referenced by level.
     */
    private static final boolean enabledB = false;

    /**
     * The fifteen object fields are private and static, so all callers share one copy and only
     * this class can set them. Each starts null, and every sync method checks for null before
     * reading.
     */
    private static Notifier notifier;
    private static PlayerService playerService;
    private static Player player;
    private static SettingsStore settingsStore;
    private static Preferences preferences;
    private static Cache cache;
    private static Logger logger;
    private static Sync sync;
    private static RemoteService remoteService;
    private static Downloader downloader;
    private static ArtworkService artworkService;
    private static Session session;
    private static PlaybackService playbackService;
    private static Navigator navigator;
    private static Account account;

    /**
     * Twenty-nine int fields named setting start at -1; stateCodeG is the only mutable int field
     * that starts at 0.
     */
    private static int settingC = -1;
    private static int settingD = -1;
    private static int settingE = -1;
    private static int settingF = -1;
    private static int settingG = -1;
    private static int settingH = -1;
    private static int stateCodeG = 0;
    private static int settingJ = -1;
    private static int settingK = -1;
    private static int settingL = -1;
    private static int settingM = -1;
    private static int settingN = -1;
    private static int settingO = -1;
    private static int settingP = -1;
    private static int settingQ = -1;
    private static int settingR = -1;
    private static int settingS = -1;
    private static int settingT = -1;
    private static int settingU = -1;
    private static int settingV = -1;
    private static int settingW = -1;
    private static int settingX = -1;
    private static int settingY = -1;
    private static int settingZ = -1;
    private static int settingA = -1;
    private static int settingB = -1;
    private static int settingCU = -1;
    private static int settingDU = -1;
    private static int settingEU = -1;
    private static int settingFU = -1;

    /**
     * Unlike enabledA and enabledB, this flag is not final, so it starts false but is not a
     * compile-time constant.
     */
    private static boolean enabledG = false;

    /**
     * Math.max(0, 9) gives 9; with enabledA true it would be Math.max(1, 9), which is still 9.
     */
    private static final int level = Math.max(enabledA ? 1 : 0, 9);

    /**
     * Reads each object field in declaration order, from notifier to account, and copies every
     * non-null one into a local; no field is written and nothing is returned.
     */
    static void syncOne() {
        // These two locals are declared before the checks and assigned only inside them. A later
        // read of either would fail Java's definite-assignment check unless it first gets a value
        // on every path.
        Sync syncLocal;
        SettingsStore settingsStoreLocal;

        // A null field skips its block, so calling this before any field is set throws nothing.
        if (notifier != null) {
            Notifier notifierLocal = notifier;
        }
        if (playerService != null) {
            PlayerService playerServiceLocal = playerService;
        }
        if (player != null) {
            Player playerLocal = player;
        }
        if (settingsStore != null) {
            settingsStoreLocal = settingsStore;
        }
        if (preferences != null) {
            Preferences preferencesLocal = preferences;
        }
        if (cache != null) {
            Cache cacheLocal = cache;
        }
        if (logger != null) {
            Logger loggerLocal = logger;
        }
        if (sync != null) {
            syncLocal = sync;
        }
        if (remoteService != null) {
            RemoteService remoteServiceLocal = remoteService;
        }
        if (downloader != null) {
            Downloader downloaderLocal = downloader;
        }
        if (artworkService != null) {
            ArtworkService artworkServiceLocal = artworkService;
        }
        if (session != null) {
            Session sessionLocal = session;
        }
        if (playbackService != null) {
            PlaybackService playbackServiceLocal = playbackService;
        }
        if (navigator != null) {
            Navigator navigatorLocal = navigator;
        }
        if (account != null) {
            Account accountLocal = account;
        }
    }

    /**
     * Makes the same reads as syncOne over the same fields in the same order, but each local lives
     * only inside its own if block.
     */
    static void syncTwo() {
        if (notifier != null) {
            Notifier notifierLocal = notifier;
        }
        if (playerService != null) {
            PlayerService playerServiceLocal = playerService;
        }
        if (player != null) {
            Player playerLocal = player;
        }
        if (settingsStore != null) {
            SettingsStore settingsStoreLocal = settingsStore;
        }
        if (preferences != null) {
            Preferences preferencesLocal = preferences;
        }
        if (cache != null) {
            Cache cacheLocal = cache;
        }
        if (logger != null) {
            Logger loggerLocal = logger;
        }
        if (sync != null) {
            Sync syncLocal = sync;
        }
        if (remoteService != null) {
            RemoteService remoteServiceLocal = remoteService;
        }
        if (downloader != null) {
            Downloader downloaderLocal = downloader;
        }
        if (artworkService != null) {
            ArtworkService artworkServiceLocal = artworkService;
        }
        if (session != null) {
            Session sessionLocal = session;
        }
        if (playbackService != null) {
            PlaybackService playbackServiceLocal = playbackService;
        }
        if (navigator != null) {
            Navigator navigatorLocal = navigator;
        }
        if (account != null) {
            Account accountLocal = account;
        }
    }

    /**
     * Makes the same null-checked reads as syncTwo in the same order; nothing here depends on
     * whether syncOne or syncTwo ran first.
     */
    static void syncThree() {
        if (notifier != null) {
            Notifier notifierLocal = notifier;
        }
        if (playerService != null) {
            PlayerService playerServiceLocal = playerService;
        }
        if (player != null) {
            Player playerLocal = player;
        }
        if (settingsStore != null) {
            SettingsStore settingsStoreLocal = settingsStore;
        }
        if (preferences != null) {
            Preferences preferencesLocal = preferences;
        }
        if (cache != null) {
            Cache cacheLocal = cache;
        }
        if (logger != null) {
            Logger loggerLocal = logger;
        }
        if (sync != null) {
            Sync syncLocal = sync;
        }
        if (remoteService != null) {
            RemoteService remoteServiceLocal = remoteService;
        }
        if (downloader != null) {
            Downloader downloaderLocal = downloader;
        }
        if (artworkService != null) {
            ArtworkService artworkServiceLocal = artworkService;
        }
        if (session != null) {
            Session sessionLocal = session;
        }
        if (playbackService != null) {
            PlaybackService playbackServiceLocal = playbackService;
        }
        if (navigator != null) {
            Navigator navigatorLocal = navigator;
        }
        if (account != null) {
            Account accountLocal = account;
        }
    }

    /**
     * Makes the same reads again; a field added to the class is not picked up here unless a block
     * for it is written.
     */
    static void syncFour() {
        if (notifier != null) {
            Notifier notifierLocal = notifier;
        }
        if (playerService != null) {
            PlayerService playerServiceLocal = playerService;
        }
        if (player != null) {
            Player playerLocal = player;
        }
        if (settingsStore != null) {
            SettingsStore settingsStoreLocal = settingsStore;
        }
        if (preferences != null) {
            Preferences preferencesLocal = preferences;
        }
        if (cache != null) {
            Cache cacheLocal = cache;
        }
        if (logger != null) {
            Logger loggerLocal = logger;
        }
        if (sync != null) {
            Sync syncLocal = sync;
        }
        if (remoteService != null) {
            RemoteService remoteServiceLocal = remoteService;
        }
        if (downloader != null) {
            Downloader downloaderLocal = downloader;
        }
        if (artworkService != null) {
            ArtworkService artworkServiceLocal = artworkService;
        }
        if (session != null) {
            Session sessionLocal = session;
        }
        if (playbackService != null) {
            PlaybackService playbackServiceLocal = playbackService;
        }
        if (navigator != null) {
            Navigator navigatorLocal = navigator;
        }
        if (account != null) {
            Account accountLocal = account;
        }
    }

    /**
     * The last of the five reading methods, with the same fifteen checks in the same order as
     * syncTwo.
     */
    static void syncFive() {
        if (notifier != null) {
            Notifier notifierLocal = notifier;
        }
        if (playerService != null) {
            PlayerService playerServiceLocal = playerService;
        }
        if (player != null) {
            Player playerLocal = player;
        }
        if (settingsStore != null) {
            SettingsStore settingsStoreLocal = settingsStore;
        }
        if (preferences != null) {
            Preferences preferencesLocal = preferences;
        }
        if (cache != null) {
            Cache cacheLocal = cache;
        }
        if (logger != null) {
            Logger loggerLocal = logger;
        }
        if (sync != null) {
            Sync syncLocal = sync;
        }
        if (remoteService != null) {
            RemoteService remoteServiceLocal = remoteService;
        }
        if (downloader != null) {
            Downloader downloaderLocal = downloader;
        }
        if (artworkService != null) {
            ArtworkService artworkServiceLocal = artworkService;
        }
        if (session != null) {
            Session sessionLocal = session;
        }
        if (playbackService != null) {
            PlaybackService playbackServiceLocal = playbackService;
        }
        if (navigator != null) {
            Navigator navigatorLocal = navigator;
        }
        if (account != null) {
            Account accountLocal = account;
        }
    }

    /**
     * Has an empty body, so calling it changes no field.
     */
    static void syncSix() {}
}
