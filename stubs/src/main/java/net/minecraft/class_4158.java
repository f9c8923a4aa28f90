// Stand-in for Minecraft's PointOfInterestType (not the real record): the block states that make a point of interest, its tickets and search distance.
package net.minecraft;

import java.util.Set;

public record class_4158(Set<class_2680> comp_815, int comp_816, int comp_817) {
}
