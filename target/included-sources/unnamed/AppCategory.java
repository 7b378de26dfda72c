package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Each entry carries a numeric id and a label. Ids are not ordinals: OTHER is -1, the rest start
 * at 0, and 64 is skipped, so never index by ordinal() or assume a dense id range.
 */
public enum AppCategory {
    OTHER(-1, "OTHER"),
    /**
     * Labels are not unique. ARCADE through CASUAL, SPORTS_GAMES, RACING and every GAME_* entry
     * share "GAME", so a label cannot identify a single entry.
     */
    ARCADE(0, "GAME"),
    BRAIN(1, "GAME"),
    CARDS(2, "GAME"),
    CASUAL(3, "GAME"),
    DEMO(4, "DEMO"),
    COMMUNICATION(5, "COMMUNICATION"),
    ENTERTAINMENT(6, "ENTERTAINMENT"),
    FINANCE(7, "FINANCE"),
    LIBRARIES(8, "LIBRARIES"),
    LIFESTYLE(9, "LIFESTYLE"),
    MULTIMEDIA(10, "MULTIMEDIA"),
    NEWS(11, "NEWS"),
    PRODUCTIVITY(12, "PRODUCTIVITY"),
    REFERENCE(13, "REFERENCE"),
    SHOPPING(14, "SHOPPING"),
    SOCIAL(15, "SOCIAL"),
    TOOLS(16, "TOOLS"),
    TRAVEL(17, "TRAVEL"),
    COMICS(18, "COMICS"),
    HEALTH(19, "HEALTH"),
    SPORTS(20, "SPORTS"),
    THEMES(21, "THEMES"),
    HEALTH_AND_FITNESS(22, "HEALTH_AND_FITNESS"),
    MEDICAL(23, "MEDICAL"),
    MEDIA_AND_VIDEO(24, "MEDIA_AND_VIDEO"),
    MUSIC_AND_AUDIO(25, "MUSIC_AND_AUDIO"),
    PHOTOGRAPHY(26, "PHOTOGRAPHY"),
    NEWS_AND_MAGAZINES(27, "NEWS_AND_MAGAZINES"),
    WEATHER(28, "WEATHER"),
    BUSINESS(29, "BUSINESS"),
    BOOKS_AND_REFERENCE(30, "BOOKS_AND_REFERENCE"),
    EDUCATION(31, "EDUCATION"),
    PERSONALIZATION(32, "PERSONALIZATION"),
    TRAVEL_AND_LOCAL(33, "TRAVEL_AND_LOCAL"),
    TRANSPORTATION(34, "TRANSPORTATION"),
    LIBRARIES_AND_DEMO(35, "LIBRARIES_AND_DEMO"),
    SPORTS_GAMES(36, "GAME"),
    RACING(37, "GAME"),
    GAME_ACTION(38, "GAME"),
    GAME_ADVENTURE(39, "GAME"),
    GAME_ARCADE(40, "GAME"),
    GAME_BOARD(41, "GAME"),
    GAME_CARD(42, "GAME"),
    GAME_CASINO(43, "GAME"),
    GAME_CASUAL(44, "GAME"),
    GAME_EDUCATIONAL(45, "GAME"),
    GAME_FAMILY(46, "GAME"),
    GAME_MUSIC(47, "GAME"),
    GAME_PUZZLE(48, "GAME"),
    GAME_RACING(49, "GAME"),
    GAME_ROLE_PLAYING(50, "GAME"),
    GAME_SIMULATION(51, "GAME"),
    GAME_SPORTS(52, "GAME"),
    GAME_STRATEGY(53, "GAME"),
    GAME_TRIVIA(54, "GAME"),
    GAME_WORD(55, "GAME"),
    ART_AND_DESIGN(56, "ART_AND_DESIGN"),
    AUTO_AND_VEHICLES(57, "AUTO_AND_VEHICLES"),
    BEAUTY(58, "BEAUTY"),
    DATING(59, "DATING"),
    EVENTS(60, "EVENTS"),
    FOOD_AND_DRINK(61, "FOOD_AND_DRINK"),
    HOUSE_AND_HOME(62, "HOUSE_AND_HOME"),
    PARENTING(63, "PARENTING"),
    /**
     * Id 64 has no entry. Code mapping ids back must handle gaps.
     */
    VIDEO_PLAYERS(65, "VIDEO_PLAYERS"),
    MAPS_AND_NAVIGATION(66, "MAPS_AND_NAVIGATION");

    public static final CategoryIdMapper Companion;
    public final int categoryId;
    public final String label;

    static {
        EnumEntriesKt.enumEntries(values());
        Companion = new CategoryIdMapper(null);
    }

    AppCategory(int categoryId, String label) {
        this.categoryId = categoryId;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
