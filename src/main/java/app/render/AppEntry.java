package app.render;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A searchable entry with a name and an icon. */
public final class AppEntry {
    public final String label;
    public final int icon;
    public final int shortcutIcon;
    public final float offsetX, offsetY;

    /** The label in lowercase. */
    public final String lowerLabel;

    /** For each word, the lowercase label from that word on; we search these. */
    public final ArrayList<String> words;

    /**
     * words[i] is lowerLabel from word i on, e.g. "Saint-Jean Nord" gives "saint-jean nord", "jean
     * nord", "nord".
     */
    public AppEntry(String label, int icon, int shortcutIcon, float offsetX, float offsetY) {
        this.label = label;
        this.icon = icon;
        this.shortcutIcon = shortcutIcon;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        // A word can be separated not only by a space but
        // also by a slash, an apostrophe or a hyphen.
        this.lowerLabel = label.toLowerCase(Stations.locale);
        String stringsUsedAsDelimiters = "[/ '-]";
        String[] w = lowerLabel.split(stringsUsedAsDelimiters);

        // We need to delete possible empty items at the end:
        List<String> wordsInList = new ArrayList<String>();
        // Keeps w up to its last non-empty item; if none, words stays empty and matches always
        // returns false.
        for (int i=w.length-1; i>=0; --i) {
        	if (w[i].length() != 0) {
        		wordsInList = Arrays.asList(w).subList(0, i+1);
        		break;
        	}
        }

        int listSize = wordsInList.size();
        this.words = new ArrayList<String>(Collections.nCopies(listSize, ""));

        for (int i=0; i<listSize; ++i) {
        	// j is where word i starts: earlier words plus one delimiter each, e.g. 6 for "jean".
        	int j = 0;
        	for (int k=0; k<i; ++k) {
        		j += w[k].length() + 1;
        	}
        	StringBuilder sb = new StringBuilder();
        	for (int k=i; k<listSize; ++k) {
        		if (k != i) {
        			// i.e. not the first Word.
        			char nextSybol = this.label.charAt(sb.length() + j);
        			sb.append(nextSybol);
        		}
        		sb.append(w[k]);
        	}
        	words.set(i, sb.toString());
        }
    }

    public final boolean matches(String lowerQuery) {
        for (String w : words) {
        	boolean textMatches = w.startsWith(lowerQuery);
            if (textMatches) {
            	return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return label;
    }
}
