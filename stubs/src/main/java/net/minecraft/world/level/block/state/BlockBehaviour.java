// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour (not served here): a block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

/**
 * Holds a block's properties; here they record only whether it is air or solid.
 */
public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties properties;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	public BlockBehaviour.Properties properties() {
		return properties;
	}

	public static class Properties {
		boolean air;
		boolean solid = true;

		private Properties() {
		}

		/** of() */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** sound(type): not kept. */
		public Properties m_60918_(SoundType type) {
			return this;
		}

		/** strength(f): not kept. */
		public Properties m_60978_(float strength) {
			return this;
		}

		public Properties air() {
			air = true;
			solid = false;
			return this;
		}


		public boolean isSolid() {
			return solid;
		}

		public boolean isAir() {
			return air;
		}

	}
}
