// Stand-in for Minecraft's ShaderProgramKey (not the real record): names a shader program and its vertex format.
package net.minecraft;

public record class_10156(class_2960 configId, class_293 vertexFormat, class_10149 defines) {
}
