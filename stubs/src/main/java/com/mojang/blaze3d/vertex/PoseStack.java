// Stand-in for Mojang's com.mojang.blaze3d.vertex.PoseStack (not served here): a transform stack; nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
