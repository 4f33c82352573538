package com.soltario.magiccallerScreen.model;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * One row of the STD or ISD code lists: a place (Indian city or country) and its dialling code,
 * read from the assets std_codes.txt / isd_codes.txt (one "name,code" row a line).
 */
public class DialCodeModel {
    public final String name;
    public final String code;

    public DialCodeModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /** The code's digits alone ("+1-268" gives "1268", "0141" gives "0141"). */
    public String codeDigits() {
        return code.replaceAll("[^0-9]", "");
    }

    /** The rows of the asset, sorted by name. Blank and malformed lines are skipped. */
    public static List<DialCodeModel> load(Context context, String asset) {
        List<DialCodeModel> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int comma = line.lastIndexOf(',');
                if (comma <= 0 || comma == line.length() - 1) {
                    continue;
                }
                list.add(new DialCodeModel(line.substring(0, comma).trim(), line.substring(comma + 1).trim()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(list, new Comparator<DialCodeModel>() {
            @Override
            public int compare(DialCodeModel a, DialCodeModel b) {
                return a.name.toLowerCase(Locale.ROOT).compareTo(b.name.toLowerCase(Locale.ROOT));
            }
        });
        return list;
    }
}
