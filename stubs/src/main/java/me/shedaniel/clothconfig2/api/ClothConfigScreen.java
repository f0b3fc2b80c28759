// Stand-in for Cloth Config's config screen: the title, the categories and their entries in the order the mod added
// them, and its Save button.
package me.shedaniel.clothconfig2.api;

import java.util.Collection;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
	private final class_2561 title;
	private final Collection<ConfigCategory> categories;
	private final Runnable savingRunnable;

	ClothConfigScreen(class_2561 title, Collection<ConfigCategory> categories, Runnable savingRunnable) {
		this.title = title;
		this.categories = categories;
		this.savingRunnable = savingRunnable;
	}

	/** The entry whose label has this translation key. */
	public AbstractConfigListEntry<?> getEntry(String key) {
		return categories.stream().flatMap(c -> c.entries.stream()).filter(e -> e.getFieldName().key().equals(key))
				.findFirst().orElseThrow(() -> new IllegalArgumentException("no config entry " + key));
	}

	/** Refused, naming the entry, while an entry has an error; else runs the save consumers, then the saving runnable. */
	public String save() {
		for (ConfigCategory category : categories)
			for (AbstractConfigListEntry<?> entry : category.entries)
				if (entry.getError() != null)
					return "Save refused: " + entry;
		categories.forEach(c -> c.entries.forEach(AbstractConfigListEntry::save));
		savingRunnable.run();
		return null;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title.toString());
		for (ConfigCategory category : categories) {
			text.append("\n[").append(category.name).append(']');
			category.entries.forEach(e -> text.append("\n  ").append(e));
		}
		return text.toString();
	}
}
