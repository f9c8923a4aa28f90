/*
 * Exercises the gift items, the placeholder entity and ability syncing end to end between a client
 * and its integrated server, plus the packet codecs and the server's rules for handing out a gift.
 * Each JUnit test runs one public static method inside the launcher's class loader, and each of
 * those methods first calls start, which resets the stub buddies server, serves two buddies with
 * one skin and launches a client. The helpers stand in for the player: appearOnClient mirrors a
 * server entity on the client, drawnItems and widget find what a screen shows, and click presses
 * at a point the way mouse input would.
 */
package buddy.network;

import buddy.TestLauncher;
import buddy.abilities.BuddyAbilities;
import buddy.client.gui.BuddyPlaceholderScreen;
import buddy.client.gui.ItemGiftScreen;
import buddy.entity.BuddyPlaceholder;
import buddy.entity.BuddyTemplate;
import buddy.init.BuddyEntities;
import buddy.init.BuddyItems;
import buddy.init.BuddySpawnEggs;
import buddy.pack.TestBuddiesServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2604;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3730;
import net.minecraft.class_437;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static org.junit.jupiter.api.Assertions.*;

public class GiftAndSyncTest {

    @Test
    void giftScreensSendTheOneSelectedItemAndTheServerGivesIt(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(GiftAndSyncTest.class, "giftScreens", gameDir);
    }

    @Test
    void placeholderScreenTurnsTheEntityIntoABuddyGift(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(GiftAndSyncTest.class, "placeholder", gameDir);
    }

    @Test
    void abilityReachesTheClientOnItsRequestAndOnAServerChange(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(GiftAndSyncTest.class, "abilitySync", gameDir);
    }

    @Test
    void codecsRoundTripAndTheGiftIsTakenOnlyFromASurvivalPlayerWhoHasIt(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(GiftAndSyncTest.class, "rules", gameDir);
    }

    private static StandInLauncher start(Path gameDir) throws Exception {
        // Reset first, since FILES and the served list belong to the static stub server and would
        // otherwise carry over between tests.
        TestBuddiesServer.reset();
        TestBuddiesServer.FILES.put("/skin.png", Files.readAllBytes(Path.of("stubs/buddies-server/skins/alpha.png")));
        String skin = TestBuddiesServer.url("/skin.png");
        TestBuddiesServer.serveList(1, 1, entry("Bob", "u1", 1, skin, null), entry("Alice", "u2", 2, skin, null));
        StandInLauncher launcher = StandInLauncher.launch(EnvType.CLIENT, gameDir, "main");
        // Started here, so every test method has a running client and server before it reads
        // launcher.player or the client instance.
        launcher.start();
        return launcher;
    }

    /** The client handles the spawn packet of a server entity as a task: its copy takes the id, then joins the client world. */
    private static <T extends class_1297> T appearOnClient(class_1299<T> type, class_1297 onServer) {
        class_310 client = class_310.method_1551();
        T onClient = type.method_5883(client.field_1687, class_3730.field_16462);
        // The returned copy exists at once, while taking the server id and joining the client
        // world wait until the client runs the task.
        client.execute(() -> {
            // Only the server entity's id is carried over; the other packet values are zero.
            onClient.method_31471(new class_2604(onServer.method_5628(), 0, 0, 0));
            client.field_1687.method_8649(onClient);
        });
        return onClient;
    }

    /** Draws the open screen and gives the items it drew, in order. */
    private static List<class_332.Drawn> drawnItems(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // Keeps only entries of kind item, in draw order, so index 0 is the first item the screen
        // drew.
        return context.drawn().stream().filter(drawn -> drawn.kind().equals("item")).toList();
    }

    private static class_339 widget(class_437 screen, String key) {
        // The message text is compared with the raw key string; orElseThrow fails the test if no
        // widget carries that key.
        return screen.children().stream().filter(child -> child instanceof class_339 w && w.method_25369().getString().equals(key))
                .map(class_339.class::cast).findFirst().orElseThrow();
    }

    /** Presses and releases the left button at the point; gives whether the press was taken. */
    private static boolean click(class_437 screen, double x, double y) {
        // The release is sent whatever the press returned, so every click is a full press and
        // release pair; only the press result is given back.
        boolean taken = screen.method_25402(x, y, 0);
        screen.method_25406(x, y, 0);
        return taken;
    }

    private static boolean click(class_437 screen, class_339 widget) {
        // Clicks the centre of the widget, e.g. a widget at x 100 with width 40 is clicked at x
        // 120.
        return click(screen, widget.method_46426() + widget.method_25368() / 2.0, widget.method_46427() + widget.method_25364() / 2.0);
    }

    private static boolean click(class_437 screen, class_332.Drawn item) {
        // An offset of 8 on both axes clicks inside the icon rather than on its corner, e.g. an
        // item drawn at (40, 20) is clicked at (48, 28).
        return click(screen, item.x() + 8, item.y() + 8);
    }

    private static List<class_1792> items(List<class_332.Drawn> drawn) {
        // Every drawn item's subject is cast to class_1799, so a drawn entry with another subject
        // type throws here.
        return drawn.stream().map(item -> ((class_1799) item.subject()).method_7909()).toList();
    }

    public static void giftScreens(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_310 client = class_310.method_1551();
        class_3222 player = launcher.player;
        // Stacks of 2, so a successful gift shows as a count of 1, proving that exactly one was
        // taken.
        class_1799 buddyGift = new class_1799(BuddyItems.BUDDY_GIFT.get(), 2);
        class_1799 abilityGift = new class_1799(BuddyItems.ABILITY_GIFT.get(), 2);
        // The buddy gift in slot 0 is used with field_5808, and the ability gift in slot 36 with
        // field_5810.
        player.method_31548().method_5447(0, buddyGift);
        player.method_31548().method_5447(36, abilityGift);

        BuddyItems.BUDDY_GIFT.get().method_7836(client.field_1687, client.field_1724, class_1268.field_5808);
        class_437 screen = assertInstanceOf(ItemGiftScreen.class, client.field_1755);
        List<class_332.Drawn> eggs = drawnItems(screen);
        assertEquals(BuddySpawnEggs.SPAWN_EGGS.stream().map(egg -> (class_1792) egg.get()).toList(), items(eggs));
        class_339 confirm = widget(screen, "buddy_mod.gui.confirm_selection");
        // Before any egg is picked, the press on confirm is not taken; after one is picked,
        // field_22763 is true.
        assertFalse(click(screen, confirm));
        assertTrue(click(screen, eggs.get(0)));
        assertTrue(confirm.field_22763);
        // Picking a second egg replaces the first: the egg given is eggs.get(1), and slot 2 stays
        // empty, so only one item comes out.
        assertTrue(click(screen, eggs.get(1)));
        assertTrue(click(screen, confirm));
        // There is no wait before the checks, so the gift must already be taken and the egg given
        // by the time the screen closes.
        assertNull(client.field_1755);
        assertEquals(1, buddyGift.method_7947());
        assertSame(items(eggs).get(1), player.method_31548().method_5438(1).method_7909());
        assertTrue(player.method_31548().method_5438(2).method_7960());

        BuddyItems.ABILITY_GIFT.get().method_7836(client.field_1687, client.field_1724, class_1268.field_5810);
        screen = assertInstanceOf(ItemGiftScreen.class, client.field_1755);
        List<class_332.Drawn> abilityItems = drawnItems(screen);
        assertEquals(BuddyItems.ABILITY_ITEMS.stream().map(item -> (class_1792) item.get()).toList(), items(abilityItems));
        // Index 3 of the drawn items is ABILITY_ITEMS.get(3), since the drawn list equals
        // ABILITY_ITEMS in order.
        assertTrue(click(screen, abilityItems.get(3)));
        assertTrue(click(screen, widget(screen, "buddy_mod.gui.confirm_selection")));
        assertEquals(1, abilityGift.method_7947());
        // Slot 1 still holds the egg from before, so the ability item lands in slot 2.
        assertSame(BuddyItems.ABILITY_ITEMS.get(3).get(), player.method_31548().method_5438(2).method_7909());

        // The inventory key (E) closes the screen.
        BuddyItems.ABILITY_GIFT.get().method_7836(client.field_1687, client.field_1724, class_1268.field_5810);
        assertTrue(client.field_1755.method_25404(69, 0, 0));
        assertNull(client.field_1755);
    }

    public static void placeholder(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_310 client = class_310.method_1551();
        class_3218 world = launcher.server.getOverworld();
        class_1299<BuddyPlaceholder> type = BuddyEntities.BUDDY_PLACEHOLDER.get();
        // other is a second placeholder of the same owner; it must survive when onServer is
        // removed, which shows that the removal picks the entity by its id.
        BuddyPlaceholder other = type.method_5883(world, class_3730.field_16462);
        BuddyPlaceholder onServer = type.method_5883(world, class_3730.field_16462);
        for (BuddyPlaceholder placeholder : List.of(other, onServer)) {
            placeholder.method_6170(launcher.player);
            world.method_8649(placeholder);
        }
        BuddyPlaceholder onClient = appearOnClient(type, onServer);
        // The copy is tamed to the client player on the client side as well, because
        // appearOnClient carries over only the id.
        onClient.method_6170(client.field_1724);

        // Someone else's placeholder opens the screen too, but stays and gives nothing.
        class_3222 stranger = new class_3222(world);
        BuddyPlaceholder strangers = type.method_5883(world, class_3730.field_16462);
        strangers.method_6170(stranger);
        world.method_8649(strangers);
        BuddyPlaceholder strangersOnClient = appearOnClient(type, strangers);
        strangersOnClient.method_6170(stranger);
        // The stranger's placeholder is used by the client player, who is not its owner.
        strangersOnClient.method_5992(client.field_1724, class_1268.field_5808);
        assertTrue(click(client.field_1755, widget(client.field_1755, "buddy_mod.gui.turn_to_gift")));
        assertFalse(strangers.method_31481());
        assertTrue(launcher.player.method_31548().method_5438(0).method_7960());

        // The inventory key (E) closes the screen.
        onClient.method_5992(client.field_1724, class_1268.field_5808);
        assertTrue(client.field_1755.method_25404(69, 0, 0));
        assertNull(client.field_1755);

        // Using the placeholder must return field_5812, checked before the screen type.
        assertEquals(class_1269.field_5812, onClient.method_5992(client.field_1724, class_1268.field_5808));
        class_437 screen = assertInstanceOf(BuddyPlaceholderScreen.class, client.field_1755);
        assertTrue(click(screen, widget(screen, "buddy_mod.gui.turn_to_gift")));
        assertNull(client.field_1755);
        // onServer is removed and can no longer be found in the world by its id, while other, with
        // the same owner, is still found.
        assertTrue(onServer.method_31481());
        assertNull(world.method_8469(onServer.method_5628()));
        assertSame(other, world.method_8469(other.method_5628()));
        // The gift lands in slot 0, which the stranger case left empty.
        assertSame(BuddyItems.BUDDY_GIFT.get(), launcher.player.method_31548().method_5438(0).method_7909());
    }

    public static void abilitySync(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_3218 world = launcher.server.getOverworld();
        // Picks the entity type whose buddy data is named Bob, one of the two buddies served by
        // start.
        class_1299<BuddyTemplate> bob = BuddyEntities.BUDDIES.entrySet().stream().filter(e -> e.getKey().getName().equals("Bob"))
                .findFirst().orElseThrow().getValue().get();
        BuddyTemplate onServer = bob.method_5883(world, class_3730.field_16462);
        world.method_8649(onServer);
        // Set before the copy exists, so the first check shows the client getting the ability when
        // its copy arrives.
        onServer.setAbility(BuddyAbilities.COOKIE);

        BuddyTemplate onClient = appearOnClient(bob, onServer);
        assertSame(BuddyAbilities.COOKIE, onClient.getAbility());
        onServer.setAbility(BuddyAbilities.FART);
        // The change made on the server after the copy exists must also show on the copy.
        assertSame(BuddyAbilities.FART, onClient.getAbility());
    }

    /**
     * Encodes into a fresh buffer and decodes from the same buffer, so equal results show that
     * every field survives, e.g. the name cookie and the number 42.
     */
    private static <T> T roundTrip(class_9139<class_9129, T> codec, T packet) {
        class_9129 buf = new class_9129();
        codec.encode(buf, packet);
        return codec.decode(buf);
    }

    public static void rules(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        assertEquals(new ClientboundSyncBuddyAbilityPacket("cookie", 42), roundTrip(ClientboundSyncBuddyAbilityPacket.CODEC, new ClientboundSyncBuddyAbilityPacket("cookie", 42)));
        assertEquals(new ServerboundRemovePlaceholderPacket(7), roundTrip(ServerboundRemovePlaceholderPacket.CODEC, new ServerboundRemovePlaceholderPacket(7)));
        assertEquals(new ServerboundRequestBuddyAbilitySyncPacket(9), roundTrip(ServerboundRequestBuddyAbilitySyncPacket.CODEC, new ServerboundRequestBuddyAbilitySyncPacket(9)));
        class_1792 gift = BuddyItems.BUDDY_GIFT.get();
        class_1792 egg = BuddySpawnEggs.SPAWN_EGGS.get(1).get();
        ServerboundItemGiftPacket sent = new ServerboundItemGiftPacket(new class_1799(gift), List.of(new class_1799(egg, 3), new class_1799(gift)));
        ServerboundItemGiftPacket read = roundTrip(ServerboundItemGiftPacket.CODEC, sent);
        // Stacks are compared through toString, so the checks cover whatever that text shows for
        // the calling item and for each stack, in order.
        assertEquals(sent.callingItem().toString(), read.callingItem().toString());
        assertEquals(sent.items().toString(), read.items().toString());

        class_3218 world = launcher.server.getOverworld();
        class_3222 inInventory = new class_3222(world);
        class_3222 creative = new class_3222(world);
        class_3222 without = new class_3222(world);
        class_1799 stored = new class_1799(gift, 2);
        class_1799 creativeHeld = new class_1799(gift, 2);
        inInventory.method_31548().method_5447(20, stored);
        creative.method_31548().method_5447(0, creativeHeld);
        // field_7477 is set through method_31549 on the creative player, who keeps both gifts, as
        // the count of 2 below shows.
        creative.method_31549().field_7477 = true;
        // This player holds only an ability gift, so a request naming the buddy gift must give
        // nothing.
        without.method_31548().method_5447(0, new class_1799(BuddyItems.ABILITY_GIFT.get()));
        for (class_3222 player : List.of(inInventory, creative, without)) {
            // Each request names the buddy gift as the calling item and asks for one egg; the
            // three players then differ only in what they hold.
            new ServerboundItemGiftPacket(new class_1799(gift), List.of(new class_1799(egg))).handle(world, player);
        }
        // The gift is taken from slot 20, not only from a held stack, and the egg goes to slot 0,
        // the first empty slot.
        assertEquals(1, stored.method_7947());
        assertSame(egg, inInventory.method_31548().method_5438(0).method_7909());
        // The count stays 2 for the creative player, yet the egg is still given, into slot 1.
        assertEquals(2, creativeHeld.method_7947());
        assertSame(egg, creative.method_31548().method_5438(1).method_7909());
        // method_7379 returning false means there is no egg anywhere in the inventory of the
        // player without the gift.
        assertFalse(without.method_31548().method_7379(new class_1799(egg)));

        // With no room in the inventory, the gift is dropped at the player.
        class_3222 full = new class_3222(world);
        // Slots 0 to 35 are filled with stacks of 2, leaving the egg nowhere to go, yet one gift
        // is still taken from slot 0.
        for (int slot = 0; slot < 36; slot++) {
            full.method_31548().method_5447(slot, new class_1799(gift, 2));
        }
        new ServerboundItemGiftPacket(new class_1799(gift), List.of(new class_1799(egg))).handle(world, full);
        assertEquals(1, full.method_31548().method_5438(0).method_7947());
        // The egg must then exist in the world as an item entity.
        assertTrue(world.entities().stream().anyMatch(entity -> entity instanceof class_1542 item && item.method_6983().method_7909() == egg));
        world.method_8649(full);
        BuddyPlaceholder placeholder = BuddyEntities.BUDDY_PLACEHOLDER.get().method_5883(world, class_3730.field_16462);
        placeholder.method_6170(full);
        world.method_8649(placeholder);
        // The inventory is still full, so the buddy gift from removing the placeholder must also
        // be found as an item entity in the world.
        new ServerboundRemovePlaceholderPacket(placeholder.method_5628()).handle(world, full);
        assertTrue(world.entities().stream().anyMatch(entity -> entity instanceof class_1542 item && item.method_6983().method_7909() == gift));
    }
}
