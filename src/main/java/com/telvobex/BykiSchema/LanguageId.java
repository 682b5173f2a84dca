package com.telvobex.BykiSchema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for language_id.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="language_id">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ABKHAZ"/>
 *     &lt;enumeration value="ADYGHE"/>
 *     &lt;enumeration value="AFRIKAANS"/>
 *     &lt;enumeration value="ALBANIAN"/>
 *     &lt;enumeration value="ALTAI"/>
 *     &lt;enumeration value="ARABIC"/>
 *     &lt;enumeration value="ARABIC_ALGERIAN"/>
 *     &lt;enumeration value="ARABIC_EGYPTIAN"/>
 *     &lt;enumeration value="IRAQI"/>
 *     &lt;enumeration value="ARABIC_LIBYAN"/>
 *     &lt;enumeration value="ARABIC_MOROCCAN"/>
 *     &lt;enumeration value="ARABIC_SUDANESE"/>
 *     &lt;enumeration value="ARABIC_TUNISIAN"/>
 *     &lt;enumeration value="ARMENIAN"/>
 *     &lt;enumeration value="ASTURIAN"/>
 *     &lt;enumeration value="AYMARA"/>
 *     &lt;enumeration value="AZERBAIJANI"/>
 *     &lt;enumeration value="BASHKIR"/>
 *     &lt;enumeration value="BALUCHI"/>
 *     &lt;enumeration value="BASQUE"/>
 *     &lt;enumeration value="BELORUSSIAN"/>
 *     &lt;enumeration value="BEMBA"/>
 *     &lt;enumeration value="BENGALI"/>
 *     &lt;enumeration value="BERBER"/>
 *     &lt;enumeration value="BLACKFOOT"/>
 *     &lt;enumeration value="BOSNIAN"/>
 *     &lt;enumeration value="BRETON"/>
 *     &lt;enumeration value="BULGARIAN"/>
 *     &lt;enumeration value="BURYAT"/>
 *     &lt;enumeration value="CATALAN"/>
 *     &lt;enumeration value="CEBUANO"/>
 *     &lt;enumeration value="CHAMORRO"/>
 *     &lt;enumeration value="CHECHEN"/>
 *     &lt;enumeration value="MANDARIN"/>
 *     &lt;enumeration value="MANDARIN_TRADITIONAL"/>
 *     &lt;enumeration value="CHUKOT"/>
 *     &lt;enumeration value="CORNISH"/>
 *     &lt;enumeration value="CROATIAN"/>
 *     &lt;enumeration value="CZECH"/>
 *     &lt;enumeration value="DANISH"/>
 *     &lt;enumeration value="DARI"/>
 *     &lt;enumeration value="DINKA"/>
 *     &lt;enumeration value="DUTCH"/>
 *     &lt;enumeration value="ECUADORIAN_QUECHUA"/>
 *     &lt;enumeration value="ENGLISH"/>
 *     &lt;enumeration value="ENGLISH_BRITISH"/>
 *     &lt;enumeration value="ESPERANTO"/>
 *     &lt;enumeration value="ESTONIAN"/>
 *     &lt;enumeration value="EVEN"/>
 *     &lt;enumeration value="FAROESE"/>
 *     &lt;enumeration value="FARSI"/>
 *     &lt;enumeration value="FINNISH"/>
 *     &lt;enumeration value="FLEMISH"/>
 *     &lt;enumeration value="FRENCH"/>
 *     &lt;enumeration value="FRENCH_CAJUN"/>
 *     &lt;enumeration value="FRENCH_CANADIAN"/>
 *     &lt;enumeration value="FRISIAN"/>
 *     &lt;enumeration value="GALICIAN"/>
 *     &lt;enumeration value="GEORGIAN"/>
 *     &lt;enumeration value="GERMAN"/>
 *     &lt;enumeration value="GREEK"/>
 *     &lt;enumeration value="GUARANI"/>
 *     &lt;enumeration value="GUJARATI"/>
 *     &lt;enumeration value="HAIDA"/>
 *     &lt;enumeration value="HAITIAN_CREOLE"/>
 *     &lt;enumeration value="HAUSA"/>
 *     &lt;enumeration value="HAWAIIAN"/>
 *     &lt;enumeration value="HEBREW"/>
 *     &lt;enumeration value="HINDI"/>
 *     &lt;enumeration value="HUNGARIAN"/>
 *     &lt;enumeration value="ICELANDIC"/>
 *     &lt;enumeration value="ILOCANO"/>
 *     &lt;enumeration value="INDONESIAN"/>
 *     &lt;enumeration value="INUKTITUT"/>
 *     &lt;enumeration value="IRISH"/>
 *     &lt;enumeration value="ITALIAN"/>
 *     &lt;enumeration value="ITELMEN"/>
 *     &lt;enumeration value="JAPANESE_KANJI"/>
 *     &lt;enumeration value="JAVANESE"/>
 *     &lt;enumeration value="KALMYK"/>
 *     &lt;enumeration value="KAZAKH"/>
 *     &lt;enumeration value="KONGO"/>
 *     &lt;enumeration value="KOREAN"/>
 *     &lt;enumeration value="KORYAK"/>
 *     &lt;enumeration value="KUMYK"/>
 *     &lt;enumeration value="KURDISH_KURMANJI"/>
 *     &lt;enumeration value="KURDISH_SORANI"/>
 *     &lt;enumeration value="LAK"/>
 *     &lt;enumeration value="LATIN"/>
 *     &lt;enumeration value="LATVIAN"/>
 *     &lt;enumeration value="LEZGI"/>
 *     &lt;enumeration value="LITHUANIAN"/>
 *     &lt;enumeration value="LUGANDA"/>
 *     &lt;enumeration value="LUXEMBOURGISH"/>
 *     &lt;enumeration value="MACEDONIAN"/>
 *     &lt;enumeration value="MALAGASY"/>
 *     &lt;enumeration value="MALAY"/>
 *     &lt;enumeration value="MAORI"/>
 *     &lt;enumeration value="MARATHI"/>
 *     &lt;enumeration value="MAYA"/>
 *     &lt;enumeration value="MIRANDESE"/>
 *     &lt;enumeration value="MOHAWK"/>
 *     &lt;enumeration value="MONGOLIAN"/>
 *     &lt;enumeration value="NAHUATL"/>
 *     &lt;enumeration value="NEPALI"/>
 *     &lt;enumeration value="NOGAI"/>
 *     &lt;enumeration value="NORWEGIAN"/>
 *     &lt;enumeration value="OJIBWE"/>
 *     &lt;enumeration value="OROSHOR_LATIN"/>
 *     &lt;enumeration value="OROSHOR_CYRILLIC"/>
 *     &lt;enumeration value="PAPAGO"/>
 *     &lt;enumeration value="PASHTO"/>
 *     &lt;enumeration value="PIDGIN_ENGLISH"/>
 *     &lt;enumeration value="POLISH"/>
 *     &lt;enumeration value="PORTUGUESE_BRAZILIAN"/>
 *     &lt;enumeration value="PORTUGUESE_EUROPEAN"/>
 *     &lt;enumeration value="PROVENCAL"/>
 *     &lt;enumeration value="PUNJABI_GURMUKHI"/>
 *     &lt;enumeration value="PUNJABI"/>
 *     &lt;enumeration value="QUECHUA"/>
 *     &lt;enumeration value="ROMANIAN"/>
 *     &lt;enumeration value="ROMANSCH"/>
 *     &lt;enumeration value="ROMANY"/>
 *     &lt;enumeration value="RUANDA"/>
 *     &lt;enumeration value="RUSSIAN"/>
 *     &lt;enumeration value="SAMOAN"/>
 *     &lt;enumeration value="SCOTTISH_GAELIC"/>
 *     &lt;enumeration value="SEPEDI"/>
 *     &lt;enumeration value="SERBIAN"/>
 *     &lt;enumeration value="SHONA"/>
 *     &lt;enumeration value="SICILIAN"/>
 *     &lt;enumeration value="SLOVAK"/>
 *     &lt;enumeration value="SLOVENE"/>
 *     &lt;enumeration value="SOMALI"/>
 *     &lt;enumeration value="SORBIAN"/>
 *     &lt;enumeration value="SOTHO"/>
 *     &lt;enumeration value="SPANISH"/>
 *     &lt;enumeration value="SPANISH_CASTILIAN"/>
 *     &lt;enumeration value="SPANISH_COLOMBIAN"/>
 *     &lt;enumeration value="SPANISH_LATIN_AMERICAN"/>
 *     &lt;enumeration value="SWAHILI"/>
 *     &lt;enumeration value="SWAZI"/>
 *     &lt;enumeration value="SWEDISH"/>
 *     &lt;enumeration value="TADJIK"/>
 *     &lt;enumeration value="TAGALOG"/>
 *     &lt;enumeration value="TAHITIAN"/>
 *     &lt;enumeration value="TAMILI"/>
 *     &lt;enumeration value="TAUSUG"/>
 *     &lt;enumeration value="TELUGU"/>
 *     &lt;enumeration value="THAI"/>
 *     &lt;enumeration value="TIBETAN"/>
 *     &lt;enumeration value="TLINGIT"/>
 *     &lt;enumeration value="TONGAN"/>
 *     &lt;enumeration value="TSWANA"/>
 *     &lt;enumeration value="TURKISH"/>
 *     &lt;enumeration value="TURKMEN"/>
 *     &lt;enumeration value="TUVAN"/>
 *     &lt;enumeration value="UKRAINIAN"/>
 *     &lt;enumeration value="URDU"/>
 *     &lt;enumeration value="UZBEK"/>
 *     &lt;enumeration value="UZBEK_LATIN"/>
 *     &lt;enumeration value="VIETNAMESE"/>
 *     &lt;enumeration value="WELSH"/>
 *     &lt;enumeration value="WOLOF"/>
 *     &lt;enumeration value="XHOSA"/>
 *     &lt;enumeration value="YAKUT"/>
 *     &lt;enumeration value="YORUBA"/>
 *     &lt;enumeration value="ZULU"/>
 *     &lt;enumeration value="T_ABKHAZ"/>
 *     &lt;enumeration value="T_ADYGHE"/>
 *     &lt;enumeration value="T_ALTAI"/>
 *     &lt;enumeration value="T_AMHARIC"/>
 *     &lt;enumeration value="T_ARABIC"/>
 *     &lt;enumeration value="T_ALGERIAN"/>
 *     &lt;enumeration value="T_IRAQI"/>
 *     &lt;enumeration value="T_MOROCCAN"/>
 *     &lt;enumeration value="T_TUNISIAN"/>
 *     &lt;enumeration value="T_SUDANESE"/>
 *     &lt;enumeration value="T_LIBYAN"/>
 *     &lt;enumeration value="T_EGYPTIAN"/>
 *     &lt;enumeration value="T_ARMENIAN"/>
 *     &lt;enumeration value="T_BASHKIR"/>
 *     &lt;enumeration value="T_BELORUSSIAN"/>
 *     &lt;enumeration value="T_BENGALI"/>
 *     &lt;enumeration value="T_BULGARIAN"/>
 *     &lt;enumeration value="T_BURYAT"/>
 *     &lt;enumeration value="T_CHINESE"/>
 *     &lt;enumeration value="T_CHUKOT"/>
 *     &lt;enumeration value="T_DARI"/>
 *     &lt;enumeration value="T_EVEN"/>
 *     &lt;enumeration value="T_FARSI"/>
 *     &lt;enumeration value="T_GEORGIAN"/>
 *     &lt;enumeration value="T_GREEK"/>
 *     &lt;enumeration value="T_GUJARATI"/>
 *     &lt;enumeration value="T_HEBREW"/>
 *     &lt;enumeration value="T_HINDI"/>
 *     &lt;enumeration value="T_ITELMEN"/>
 *     &lt;enumeration value="T_JAPANESE"/>
 *     &lt;enumeration value="T_KALMYK"/>
 *     &lt;enumeration value="T_KAZAKH"/>
 *     &lt;enumeration value="T_KOREAN"/>
 *     &lt;enumeration value="T_KORYAK"/>
 *     &lt;enumeration value="T_KUMYK"/>
 *     &lt;enumeration value="T_KURDISH_SORANI"/>
 *     &lt;enumeration value="T_LAK"/>
 *     &lt;enumeration value="T_LEZGI"/>
 *     &lt;enumeration value="T_MACEDONIAN"/>
 *     &lt;enumeration value="T_MARATHI"/>
 *     &lt;enumeration value="T_MONGOLIAN"/>
 *     &lt;enumeration value="T_NEPALI"/>
 *     &lt;enumeration value="T_NOGAI"/>
 *     &lt;enumeration value="T_PASHTO"/>
 *     &lt;enumeration value="T_PUNJABI_GURMUKHI"/>
 *     &lt;enumeration value="T_PUNJABI"/>
 *     &lt;enumeration value="T_RUSSIAN"/>
 *     &lt;enumeration value="T_SERBIAN"/>
 *     &lt;enumeration value="T_TAJIKI"/>
 *     &lt;enumeration value="T_TAMILI"/>
 *     &lt;enumeration value="T_THAI"/>
 *     &lt;enumeration value="T_TIGRINYA"/>
 *     &lt;enumeration value="T_TELUGU"/>
 *     &lt;enumeration value="T_TUVAN"/>
 *     &lt;enumeration value="T_UKRAINIAN"/>
 *     &lt;enumeration value="T_URDU"/>
 *     &lt;enumeration value="T_YAKUT"/>
 *     &lt;enumeration value="T_YIDDISH"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "language_id")
@XmlEnum
public enum LanguageId {

    ABKHAZ,
    ADYGHE,
    AFRIKAANS,
    ALBANIAN,
    ALTAI,
    ARABIC,
    ARABIC_ALGERIAN,
    ARABIC_EGYPTIAN,
    /**
     * The token is IRAQI, as written here; documents must use exactly this name.
     */
    IRAQI,
    ARABIC_LIBYAN,
    ARABIC_MOROCCAN,
    ARABIC_SUDANESE,
    ARABIC_TUNISIAN,
    ARMENIAN,
    ASTURIAN,
    AYMARA,
    AZERBAIJANI,
    BASHKIR,
    BALUCHI,
    BASQUE,
    BELORUSSIAN,
    BEMBA,
    BENGALI,
    BERBER,
    BLACKFOOT,
    BOSNIAN,
    BRETON,
    BULGARIAN,
    BURYAT,
    CATALAN,
    CEBUANO,
    CHAMORRO,
    CHECHEN,
    /**
     * Matching is by the whole name, so MANDARIN and MANDARIN_TRADITIONAL are separate values and
     * neither stands in for the other.
     */
    MANDARIN,
    MANDARIN_TRADITIONAL,
    CHUKOT,
    CORNISH,
    CROATIAN,
    CZECH,
    DANISH,
    DARI,
    DINKA,
    DUTCH,
    ECUADORIAN_QUECHUA,
    ENGLISH,
    ENGLISH_BRITISH,
    ESPERANTO,
    ESTONIAN,
    EVEN,
    FAROESE,
    FARSI,
    FINNISH,
    FLEMISH,
    FRENCH,
    FRENCH_CAJUN,
    FRENCH_CANADIAN,
    FRISIAN,
    GALICIAN,
    GEORGIAN,
    GERMAN,
    GREEK,
    GUARANI,
    GUJARATI,
    HAIDA,
    HAITIAN_CREOLE,
    HAUSA,
    HAWAIIAN,
    HEBREW,
    HINDI,
    HUNGARIAN,
    ICELANDIC,
    ILOCANO,
    INDONESIAN,
    INUKTITUT,
    IRISH,
    ITALIAN,
    ITELMEN,
    JAPANESE_KANJI,
    JAVANESE,
    KALMYK,
    KAZAKH,
    KONGO,
    KOREAN,
    KORYAK,
    KUMYK,
    KURDISH_KURMANJI,
    KURDISH_SORANI,
    LAK,
    LATIN,
    LATVIAN,
    LEZGI,
    LITHUANIAN,
    LUGANDA,
    LUXEMBOURGISH,
    MACEDONIAN,
    MALAGASY,
    MALAY,
    MAORI,
    MARATHI,
    MAYA,
    MIRANDESE,
    MOHAWK,
    MONGOLIAN,
    NAHUATL,
    NEPALI,
    NOGAI,
    NORWEGIAN,
    OJIBWE,
    OROSHOR_LATIN,
    OROSHOR_CYRILLIC,
    PAPAGO,
    PASHTO,
    PIDGIN_ENGLISH,
    POLISH,
    PORTUGUESE_BRAZILIAN,
    PORTUGUESE_EUROPEAN,
    PROVENCAL,
    PUNJABI_GURMUKHI,
    PUNJABI,
    QUECHUA,
    ROMANIAN,
    ROMANSCH,
    ROMANY,
    RUANDA,
    RUSSIAN,
    SAMOAN,
    SCOTTISH_GAELIC,
    SEPEDI,
    SERBIAN,
    SHONA,
    SICILIAN,
    SLOVAK,
    SLOVENE,
    SOMALI,
    SORBIAN,
    SOTHO,
    SPANISH,
    SPANISH_CASTILIAN,
    SPANISH_COLOMBIAN,
    SPANISH_LATIN_AMERICAN,
    SWAHILI,
    SWAZI,
    SWEDISH,
    TADJIK,
    TAGALOG,
    TAHITIAN,
    TAMILI,
    TAUSUG,
    TELUGU,
    THAI,
    TIBETAN,
    TLINGIT,
    TONGAN,
    TSWANA,
    TURKISH,
    TURKMEN,
    TUVAN,
    UKRAINIAN,
    URDU,
    UZBEK,
    UZBEK_LATIN,
    VIETNAMESE,
    WELSH,
    WOLOF,
    XHOSA,
    YAKUT,
    YORUBA,
    ZULU,
    /**
     * The T_ constants follow ZULU as their own run. Each one is a distinct value, so T_ARABIC and
     * ARABIC never match each other.
     */
    T_ABKHAZ,
    T_ADYGHE,
    T_ALTAI,
    T_AMHARIC,
    T_ARABIC,
    T_ALGERIAN,
    T_IRAQI,
    T_MOROCCAN,
    T_TUNISIAN,
    T_SUDANESE,
    T_LIBYAN,
    T_EGYPTIAN,
    T_ARMENIAN,
    T_BASHKIR,
    T_BELORUSSIAN,
    T_BENGALI,
    T_BULGARIAN,
    T_BURYAT,
    T_CHINESE,
    T_CHUKOT,
    T_DARI,
    T_EVEN,
    T_FARSI,
    T_GEORGIAN,
    T_GREEK,
    T_GUJARATI,
    T_HEBREW,
    T_HINDI,
    T_ITELMEN,
    T_JAPANESE,
    T_KALMYK,
    T_KAZAKH,
    T_KOREAN,
    T_KORYAK,
    T_KUMYK,
    T_KURDISH_SORANI,
    T_LAK,
    T_LEZGI,
    T_MACEDONIAN,
    T_MARATHI,
    T_MONGOLIAN,
    T_NEPALI,
    T_NOGAI,
    T_PASHTO,
    T_PUNJABI_GURMUKHI,
    T_PUNJABI,
    T_RUSSIAN,
    T_SERBIAN,
    T_TAJIKI,
    T_TAMILI,
    T_THAI,
    T_TIGRINYA,
    T_TELUGU,
    T_TUVAN,
    T_UKRAINIAN,
    T_URDU,
    T_YAKUT,
    /**
     * New constants added after T_YIDDISH leave existing ordinal() values unchanged; inserting one
     * earlier shifts every later ordinal.
     */
    T_YIDDISH;

    /**
     * Returns the exact constant name, which is the same string written to XML.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively and does not trim. english or a name with a leading space
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static LanguageId fromValue(String v) {
        return valueOf(v);
    }

}
