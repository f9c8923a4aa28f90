/*
 * Server-to-client packet carrying an ability name and an entity id; on the client it looks the
 * entity up through ClientAccess.getBuddy and sets that buddy's ability from
 * BuddyAbilities.byName. ServerboundRequestBuddyAbilitySyncPacket sends it to all clients.
 */
package buddy.network;

import buddy.BuddyMod;
import buddy.abilities.BuddyAbilities;
import buddy.client.ClientAccess;
import buddy.entity.BuddyTemplate;
import buddy.platform_api.registry.ModPacketRegistry;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ClientboundSyncBuddyAbilityPacket(String abilityName, int entityId) implements ModPacketRegistry.ModPacket {

    public static final class_8710.class_9154<ClientboundSyncBuddyAbilityPacket> TYPE = new class_8710.class_9154(class_2960.method_60655(BuddyMod.MODID, "clientbound_sync_buddy_ability"));
    /**
     * Fields are written and read in declaration order, abilityName then entityId, and the same
     * order feeds the record constructor.
     */
    public static final class_9139<class_9129, ClientboundSyncBuddyAbilityPacket> CODEC = class_9139.method_56435(
            class_9135.field_48554, ClientboundSyncBuddyAbilityPacket::abilityName,
            class_9135.field_49675, ClientboundSyncBuddyAbilityPacket::entityId,
            ClientboundSyncBuddyAbilityPacket::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    @Override
    public void handle(class_1937 level, class_1657 player) {
        BuddyTemplate buddy = ClientAccess.getBuddy(entityId);
        // An id that ClientAccess.getBuddy does not resolve is ignored, so a sync for an entity
        // the client does not have changes nothing.
        if(buddy != null){
            buddy.setAbility(BuddyAbilities.byName(abilityName));
        }
    }
}
