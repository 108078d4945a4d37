package sticker;

/**
 * The live sticker categories. The sticker pager's pages and tabs follow this declaration order.
 */
public enum StickerCategory {
    ANIMAL,
    GLASS,
    HEADBAND,
    MASK,
    HORN,
    DOG,
    EAR,
    NOSE,
    TONGLE,
    OTHER,
    WINGS,
    WHEATHER,
    TYPO,
    TIE,
    SPACE,
    LOVE,
    JEWELRY,
    HEART2,
    HEART1,
    HAIR,
    HAT,
    FLOWER,
    EYE,
    CROWN,
    CROWN2,
    CHEEK,
    CAT
}
