// Stand-in for Minecraft's net.minecraft.advancements.AdvancementProgress (not served here): which criteria are done.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Marks each criterion with a plain done flag, where Minecraft keeps a CriterionProgress with the
 * time it was obtained.
 */
public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();
	private String[][] requirements = new String[0][];

	public void m_8198_(Advancement advancement) {
		for (String c : advancement.getCriteriaNames())
			criteria.putIfAbsent(c, false);
		criteria.keySet().retainAll(advancement.getCriteriaNames());
		requirements = advancement.m_138329_();
	}

	/** isDone: every requirement group has a completed criterion (never for an advancement without requirements). */
	public boolean m_8193_() {
		if (requirements.length == 0)
			return false;
		for (String[] group : requirements) {
			boolean any = false;
			for (String c : group)
				if (Boolean.TRUE.equals(criteria.get(c)))
					any = true;
			if (!any)
				return false;
		}
		return true;
	}

	public boolean m_8196_(String criterion) {
		if (criteria.containsKey(criterion) && !criteria.get(criterion)) {
			criteria.put(criterion, true);
			return true;
		}
		return false;
	}

	/** getRemainingCriteria */
	public Iterable<String> m_8219_() {
		List<String> l = new ArrayList<>();
		criteria.forEach((k, v) -> {
			if (!v)
				l.add(k);
		});
		return l;
	}

	@Override
	public String toString() {
		return "AdvancementProgress" + criteria;
	}
}
