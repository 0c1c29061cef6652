/*
 * Holds one shared table from language tags to display labels, built once in the static
 * initializer. As a HashMap it iterates in hash order, not the order of the puts below. Its labels
 * are distinct, so a reverse lookup by label finds at most one tag.
 */
package settings;

public abstract class LanguageNames {
    public static final LanguageMap LANGUAGES;

    static {
        LanguageMap temp = new LanguageMap();
        temp.put("en-US", "English (US)");
        temp.put("en-AU", "English (Australia)");
        temp.put("en-GB", "English (UK)");
        temp.put("vi-VN", "Vietnamese");
        temp.put("fr-FR", "French");
        temp.put("es-ES", "Spanish");
        temp.put("ru-RU", "Russian");
        temp.put("pt-PT", "Portuguese");
        temp.put("ko-KR", "Korean");
        temp.put("ja-JP", "Japanese");
        temp.put("it-IT", "Italian");
        temp.put("hi-IN", "Hindi");
        temp.put("de-DE", "German");
        temp.put("yue-HK", "Chinese");
        temp.put("nl-BE", "Dutch");
        LANGUAGES = temp;
    }
}
