package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;
import com.google.common.collect.ImmutableMap;

public final class ModelConfigParser {
    private static final Logger5 logger = AnalyzerConstants.LOGGER;

    public ModelConfigParser() {}

    /**
     * Keyed by language in file order. A later entry with the same language replaces the earlier
     * one, and a failed parse yields an empty map.
     */
    public final Map<String, ModelConfig> getConfigsByLanguage(File file) {
        List<ModelConfig> listParseModelConfigs = parseModelConfigs(file);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (ModelConfig modelConfig : listParseModelConfigs) {
            linkedHashMap.put(modelConfig.language, modelConfig);
        }
        return linkedHashMap;
    }

    /**
     * Expects one JSON object with a "model" array. Any read or parse error is caught and an empty
     * list is returned, so one bad entry discards every entry.
     */
    public static final List<ModelConfig> parseModelConfigs(File file) {
        try {
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
            StringBuilder builder = new StringBuilder();
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            // Copies the whole file into memory, 8192 chars at a time, until read returns -1.
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            builder.append(writer.toString());
            reader.close();
            JSONArray models = new JSONObject(builder.toString()).getJSONArray("model");
            ArrayList configs = new ArrayList();
            int length = models.length();
            for (int i = 0; i < length; i++) {
                JSONObject model = models.getJSONObject(i);
                // Missing string fields become empty strings rather than null.
                String modelVersion = model.has("model_version") ? model.getString("model_version") : "";
                String variant = model.has("variant") ? model.getString("variant") : "";
                String language = model.has("language") ? model.getString("language") : "";
                Boolean stayResident = model.has("stay_resident") ? Boolean.valueOf(model.getBoolean("stay_resident")) : null;
                Map thresholds = new LinkedHashMap();
                if (model.has("thresholds")) {
                    JSONObject thresholdsJson = model.getJSONObject("thresholds");
                    Iterator<String> keys = thresholdsJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // JSON numbers are narrowed from double to float.
                        thresholds.put(key, Float.valueOf((float) thresholdsJson.getDouble(key)));
                    }
                }
                DefaultBundleAndModelThresholds defaults;
                // A failure here is contained. All five default thresholds become empty while the
                // rest of the model entry is still kept.
                try {
                    if (model.has("default_bundle_and_model_thresholds")) {
                        JSONObject defaultsJson = model.getJSONObject("default_bundle_and_model_thresholds");
                        Map unknown = new LinkedHashMap();
                        Map promo = new LinkedHashMap();
                        Map news = new LinkedHashMap();
                        Map social = new LinkedHashMap();
                        Map recommendation = new LinkedHashMap();
                        Iterator<String> categories = defaultsJson.keys();
                        while (categories.hasNext()) {
                            String category = categories.next();
                            JSONObject categoryJson = defaultsJson.getJSONObject(category);
                            Iterator<String> keys = categoryJson.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray values = categoryJson.getJSONArray(key);
                                List valueList = new ArrayList();
                                int count = values.length();
                                for (int j = 0; j < count; j++) {
                                    valueList.add(Float.valueOf((float) values.getDouble(j)));
                                }
                                // Category names are case-sensitive. Other names are dropped, but
                                // their arrays were already parsed, so a non-number there still
                                // triggers the fallback.
                                switch (category) {
                                    case "Recommendation":
                                        recommendation.put(key, SetFactory.copyOfCollection(valueList));
                                        break;
                                    case "Social":
                                        social.put(key, SetFactory.copyOfCollection(valueList));
                                        break;
                                    case "News":
                                        news.put(key, SetFactory.copyOfCollection(valueList));
                                        break;
                                    case "Promo":
                                        promo.put(key, SetFactory.copyOfCollection(valueList));
                                        break;
                                    case "Unknown":
                                        unknown.put(key, SetFactory.copyOfCollection(valueList));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        defaults = new DefaultBundleAndModelThresholds(SetFactory.copyOfMap(unknown), SetFactory.copyOfMap(promo),
                                SetFactory.copyOfMap(news), SetFactory.copyOfMap(social), SetFactory.copyOfMap(recommendation));
                    } else {
                        ImmutableMap empty = ImmutableMap.of();
                        defaults = new DefaultBundleAndModelThresholds(empty, empty, empty, empty, empty);
                    }
                } catch (Throwable e) {
                    LogHelper.logWithCause(logger.atWarning(), "Failed to get default bundle and model thresholds!", e);
                    ImmutableMap empty = ImmutableMap.of();
                    defaults = new DefaultBundleAndModelThresholds(empty, empty, empty, empty, empty);
                }
                configs.add(new ModelConfig(modelVersion, variant, language, stayResident, thresholds, defaults));
            }
            return configs;
        } catch (Throwable e) {
            ((Logger3) ((Logger3) logger.atWarning()).withCause(e)).log("Failed to parse model json from file: %s", file.getAbsolutePath());
            // A parse failure returns an empty list instead of throwing.
            return (List) EmptyList.INSTANCE;
        }
    }

    public ModelConfigParser(int i) {}
}
