// Stand-in for Minecraft's net.minecraft.server.PlayerAdvancements (not served here): one player's progress per advancement.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	/** getOrStartProgress */
	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> {
			AdvancementProgress p = new AdvancementProgress();
			p.m_8198_(a);
			return p;
		});
	}

	/** award(advancement, criterion): true when the criterion was newly completed. */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		boolean granted = p.m_8196_(criterion);
		// Completion is only printed to the console here; Minecraft also hands out the
		// advancement's rewards and may announce it in chat.
		if (granted && !wasDone && p.m_8193_())
			System.out.println("[Server] " + player.m_6302_() + " has made the advancement " + advancement.m_138327_());
		return granted;
	}

}
