/*
 * JUnit tests that load the mod once as a client with its integrated server and then drive it as
 * the game would. Helpers join players holding one item, use the held item, tick the server, throw
 * tridents, spawn eyes and set the accuracy gamerule. The server and level are static and shared
 * by all tests, so each test uses its own x coordinates and every player is removed after each
 * test. Assertions read the registries, health, damage sources, and the sounds and particles the
 * level records.
 */
package cz.renrelin.adversity;

import static cz.renrelin.adversity.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import cz.renrelin.adversity.entity.ModEntities;
import cz.renrelin.adversity.entity.custom.*;
import cz.renrelin.adversity.entity.projectile.LaserProjectile;
import cz.renrelin.adversity.items.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;

// One test a job, through the mod as the stand-in loader joins it; the test does the host's part.
class AdversityTest {
	static MinecraftServer server;
	static ServerLevel level;

	@BeforeAll
	static void load() throws Exception {
		server = ModLoader.load(Dist.CLIENT);
		level = server.overworld();
	}

	@AfterEach
	void logEveryoneOut() {
		// Copies the list first, because remove changes the live player list; players left over
		// would otherwise count in the next test's spawn and targeting checks.
		List.copyOf(server.getPlayerList().getPlayers()).forEach(server.getPlayerList()::remove);
	}

	static ServerPlayer join(double x, ItemLike item) {
		// Every player is named Alex, and the cloud test checks for that name in its death
		// messages.
		ServerPlayer player = new ServerPlayer(server, level, "Alex");
		server.getPlayerList().placeNewPlayer(player);
		// Placed at y 0, z 0 at the given x; tests use x values far apart so one test's entities
		// stay away from another's.
		player.setPos(x, 0, 0);
		// Slot 0 is a new player's selected hotbar slot, so use acts on this item.
		player.getInventory().items.set(0, new ItemStack(item));
		return player;
	}

	static InteractionResult use(ServerPlayer player) {
		// Uses the selected stack in the main hand and returns only the interaction result.
		return player.getInventory().getSelected().use(level, player, InteractionHand.MAIN_HAND).getResult();
	}

	static void tick(int ticks) {
		// Each call runs one full server tick; 20 ticks make a second.
		for (int i = 0; i < ticks; i++) server.tickServer(() -> true);
	}

	static AbstractArrow throwTrident(ServerPlayer player, int ticks) {
		use(player);
		tick(ticks);
		player.releaseUsingItem();
		// Returns the first CustomTridentEntity overlapping the thrower's bounding box right after
		// release, or null when nothing was thrown.
		return (AbstractArrow) level.getEntities(player, player.getBoundingBox()).stream().filter(e -> e instanceof CustomTridentEntity).findFirst().orElse(null);
	}

	static MechEyeEntity spawnEye(double x, double y, double z) {
		MechEyeEntity eye = ModEntities.MECHEYE.get().create(level);
		eye.setPos(x, y, z);
		// Returns null if the level refuses the entity.
		return level.addFreshEntity(eye) ? eye : null;
	}

	static void setAccuracy(int percent) {
		// Stores a percentage in the mod's accuracy gamerule; tests set it back to 67, the default
		// asserted in loadingRegistersEverything.
		level.getGameRules().getRule(ModGamerules.MECHEYE_ACCURACY).set(percent, server);
	}

	static boolean mechEyeMaySpawn() {
		// Asks the spawn placement rules about a natural mech eye spawn at the origin.
		return SpawnPlacements.checkSpawnRules(ModEntities.MECHEYE.get(), level, MobSpawnType.NATURAL, BlockPos.ZERO, level.random);
	}

	@Test
	void loadingRegistersEverything() {
		// The four key sets are joined as bracketed lists with the adversity: prefix stripped, so
		// the expected string also fixes the order and shows that only the mod's entries are
		// present.
		assertEquals("[shield_drive, broken_drive, trident, aeroclite_ingot, mech_eye_spawn_egg, cloud, aeroclite_ore][cloud, aeroclite_ore][mecheye, laser, trident][mecheye_shoot]",
				(BuiltInRegistries.ITEM.keySet() + "" + BuiltInRegistries.BLOCK.keySet() + BuiltInRegistries.ENTITY_TYPE.keySet() + BuiltInRegistries.SOUND_EVENT.keySet()).replace("adversity:", ""));
		// 67 is the accuracy gamerule's default.
		assertEquals(67, level.getGameRules().getInt(ModGamerules.MECHEYE_ACCURACY));
	}

	@Test
	void creativeTabListsItsSevenEntriesInOrder() {
		CreativeModeTab tab = ModCreativeModeTabs.modTab.get();
		// The tab is titled Adversity and uses the shield drive as its icon.
		assertTrue(tab.getDisplayName().getString().equals("Adversity") && tab.getIconItem().getItem() == ShieldDrive.get());
		// The items are compared by kind only and in display order, which differs from
		// registration order: the two block items come third and fourth.
		assertEquals(List.of(ShieldDrive.get(), BrokenDrive.get(), ModBlocks.CloudItem.get(), ModBlocks.AerocliteOreItem.get(), Aeroclite_Ingot.get(),
				CustomTrident.get(), MechEyeSpawnEgg.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void shieldDriveHalvesDamageAndEndsOnTheFourthHitASecondUseExpiryOrDeath() {
		ServerPlayer player = join(0, ShieldDrive);
		// The first use starts the shield and succeeds.
		assertEquals(InteractionResult.SUCCESS, use(player));
		int particles = level.particles.size();
		tick(1);
		// After one tick the action bar shows the 60-second countdown, and that tick has added 50
		// particles.
		assertEquals("Shield Drive: 60 s left", player.actionBar.getString());
		assertEquals(50, level.particles.size() - particles);
		// Five 2-point falls: four halved hits of 1 and one full hit of 2 take 6 health, 20 to 14,
		// so the shield covers exactly four hits.
		for (int hit = 1; hit <= 5; hit++) player.hurt(level.damageSources().fall(), 2);
		assertEquals(14, player.getHealth());
		// A use right after the shield has ended fails.
		assertEquals(InteractionResult.FAIL, use(player));
		tick(1800);
		use(player);
		use(player);
		// 1800 ticks, 90 seconds, later use works again; the second use ends the shield, and a
		// third straight after fails.
		assertEquals(InteractionResult.FAIL, use(player));
		tick(1800);
		use(player);
		tick(1200);
		// A shield left to run 1200 ticks, its full 60 seconds, has expired, and use then fails.
		assertEquals(InteractionResult.FAIL, use(player));
		tick(1800);
		use(player);
		player.hurt(level.damageSources().fall(), 100);
		// A 100-point hit kills the player, and the shield no longer counts as active.
		assertFalse(ShieldDriveItem.isShieldActive(player));

		List<Component> tooltip = new ArrayList<>();
		ShieldDrive.get().appendHoverText(null, null, tooltip, null);
		CustomTrident.get().appendHoverText(null, null, tooltip, null);
		// Tooltips built with null arguments for both items must give six distinct lines, leaving
		// out any line that starts with item.
		assertEquals(6, tooltip.stream().map(Component::getString).filter(line -> !line.startsWith("item.")).distinct().count());
	}

	@Test
	void tridentIsThrownAfterTenTicksAndHurtsWhatItHitsForItsThrower() {
		ServerPlayer thrower = join(100, CustomTrident), target = join(100, Items.STICK);
		// The target stands 3 blocks along +z from the thrower at x 100.
		target.setPos(100, 0, 3);
		ItemStack trident = thrower.getInventory().getSelected();
		// Released after 5 ticks, short of the 10-tick charge, nothing is thrown.
		assertNull(throwTrident(thrower, 5));
		// Held for 20 ticks, a survival throw gives pickup ALLOWED.
		assertEquals(AbstractArrow.Pickup.ALLOWED, throwTrident(thrower, 20).pickup);
		// The thrown stack lost 1 point of durability and left the hand empty.
		assertTrue(trident.getDamageValue() == 1 && thrower.getInventory().getSelected().isEmpty());
		tick(2);
		// Two ticks later the target has taken the trident's 8 damage, 20 to 12, credited to the
		// thrower.
		assertTrue(target.getHealth() == 12 && target.getLastDamageSource().getEntity() == thrower);

		thrower = join(100, CustomTrident);
		thrower.getInventory().getSelected().setDamageValue(249);
		// At damage 249 use fails; the value is reset to 0 before the creative throw.
		assertEquals(InteractionResult.FAIL, use(thrower));
		thrower.getInventory().getSelected().setDamageValue(0);
		thrower.setGameMode(GameType.CREATIVE);
		assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, throwTrident(thrower, 20).pickup);
		// A creative throw gives CREATIVE_ONLY pickup and keeps the stack in the hand.
		assertFalse(thrower.getInventory().getSelected().isEmpty());
		var projectile = ((CustomTridentItem) CustomTrident.get()).asProjectile(level, Vec3.ZERO, trident, Direction.UP);
		// asProjectile, the dispenser's way of making one, builds a trident at the origin facing
		// up with pickup ALLOWED.
		assertEquals(AbstractArrow.Pickup.ALLOWED, ((AbstractArrow) projectile).pickup);
	}

	@Test
	void aShiftThrownTridentHitStartsTheChargeSlam() {
		for (int armor = 0; armor <= 5; armor += 5) {
			// Runs twice, with armor 0 and 5, at x 1000 and x 1500.
			ServerPlayer thrower = join(1000 + armor * 100, CustomTrident);
			// The eye sits 4 blocks along z at y 1.2, with its health raised to 100.
			MechEyeEntity target = spawnEye(thrower.getX(), 1.2, 4);
			target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
			target.getAttribute(Attributes.ARMOR).setBaseValue(armor);
			target.setHealth(100);
			thrower.setGameMode(GameType.CREATIVE);
			// Sneaking during the throw is what makes the hit start the slam.
			thrower.setShiftKeyDown(true);
			throwTrident(thrower, 20);
			tick(2);
			// After two ticks the 8 hit damage has landed (100 to 92) and the trident is on
			// cooldown.
			assertTrue(target.getHealth() == 92 && thrower.getCooldowns().isOnCooldown(CustomTrident.get()));
			// With armor, the target is moved to y 20, z 20 before the slam lands.
			if (armor > 0) target.setPos(target.getX(), 20, 20);
			double z = target.getZ();
			int sounds = level.sounds.size();
			// Ticks until the thrower has slow falling, at most 60; the test takes that as the end
			// of the slam.
			for (int t = 0; t < 60 && !thrower.hasEffect(MobEffects.SLOW_FALLING); t++) tick(1);
			// The slam takes 17 health without armor (92 to 75) and 14.45 in the armored, moved
			// case (92 to 77.55).
			assertEquals(armor == 0 ? 75 : 77.55, target.getHealth(), 1e-3);
			// The thrower ends up within 4 blocks of the target, and the target has been pushed
			// further along z.
			assertTrue(thrower.distanceTo(target) < 4 && target.getZ() > z);
			// Exactly one sound, an anvil landing, plays during the slam.
			assertEquals(List.of(SoundEvents.ANVIL_LAND), level.sounds.subList(sounds, level.sounds.size()));
			assertTrue(level.particles.contains(ParticleTypes.CLOUD));
		}
	}

	@Test
	void cloudHurtsOnlyASneakingEntityWhoseDeathReadsOneOfThreeMessages() {
		Set<String> messages = new HashSet<>();
		// 60 fresh players, so the random death message shows all three variants.
		for (int i = 0; i < 60; i++) {
			ServerPlayer player = join(0, Items.STICK);
			// fallOn is called directly with a null level and block state; this first 10-block
			// fall is made standing upright.
			ModBlocks.Cloud.get().fallOn(level, null, BlockPos.ZERO, player, 10);
			player.setShiftKeyDown(true);
			ModBlocks.Cloud.get().fallOn(level, null, BlockPos.ZERO, player, 10);
			// 20 to 13 is 7 lost over the two 10-block falls, which the test name puts down to the
			// sneaking one.
			assertEquals(13, player.getHealth());
			ModBlocks.Cloud.get().fallOn(level, null, BlockPos.ZERO, player, 100);
			// A 100-block fall kills the player, and its death message is collected.
			messages.add(player.getLastDamageSource().getLocalizedDeathMessage(player).getString());
		}
		assertEquals(3, messages.size());
		// Three distinct messages, each starting with the player's name.
		messages.forEach(message -> assertTrue(message.startsWith("Alex "), message));
	}

	@Test
	void aerocliteOreGlowsAndDropsItselfOnlyToAPickaxe() throws Exception {
		// The default state gives light level 10 and needs the correct tool to drop anything.
		assertEquals(10, ModBlocks.AerocliteOre.get().defaultBlockState().getLightEmission());
		assertTrue(ModBlocks.AerocliteOre.get().defaultBlockState().requiresCorrectToolForDrops());
		// Reads the data files on the classpath: the pickaxe mineable tag and the ore's loot table
		// must both name adversity:aeroclite_ore.
		for (String data : List.of("minecraft/tags/block/mineable/pickaxe", "adversity/loot_table/blocks/aeroclite_ore")) {
			assertTrue(new String(getClass().getResourceAsStream("/data/" + data + ".json").readAllBytes()).contains("\"adversity:aeroclite_ore\""));
		}
	}

	@Test
	void mechEyeShootsTheNearestSurvivalPlayerAndLeavesCreativeOnesAlone() {
		// Survival prey at x 5000 and a creative builder at x 6000: 1000 blocks apart, so each
		// eye's 32-block range holds only its own player.
		ServerPlayer prey = join(5000, Items.STICK), builder = join(6000, Items.STICK);
		builder.setGameMode(GameType.CREATIVE);
		// Each eye appears 5 blocks up and 5 along z from its player.
		MechEyeEntity eye = spawnEye(5000, 5, 5);
		spawnEye(6000, 5, 5);
		setAccuracy(100);
		tick(60);
		// Accuracy 100 for 60 ticks, enough for the shot at tick 40, then back to the default of
		// 67.
		setAccuracy(67);
		// The prey was hurt with damage credited to its eye, while the builder kept all 20 health.
		assertTrue(prey.getLastDamageSource().getEntity() == eye && builder.getHealth() == 20);
		// The eye's shoot sound was recorded.
		assertTrue(level.sounds.contains(cz.renrelin.adversity.sound.ModSounds.MECHEYE_SHOOT.get()));
	}

	@Test
	void mechEyesMaySpawnOnlyWhileEveryOnlinePlayerHasShinyGear() {
		ServerPlayer first = join(0, Items.STICK);
		// A single player without the advancement keeps spawning off.
		assertFalse(mechEyeMaySpawn());
		// Awarding the armor criterion completes shiny_gear for this player.
		first.getAdvancements().award(server.getAdvancements().get(ResourceLocation.withDefaultNamespace("story/shiny_gear")), "armor");
		assertTrue(mechEyeMaySpawn());
		ServerPlayer second = join(0, Items.STICK);
		// A second player without it turns spawning off again; removing them turns it back on.
		assertFalse(mechEyeMaySpawn());
		server.getPlayerList().remove(second);
		assertTrue(mechEyeMaySpawn());
	}

	@Test
	void laserHomesAsTheGameruleSaysAndExplodesWhenItsTargetDies() {
		ServerPlayer target = join(7000, Items.STICK);
		MechEyeEntity owner = ModEntities.MECHEYE.get().create(level);
		owner.setPos(7000, 5, 20);
		setAccuracy(100);
		LaserProjectile straight = new LaserProjectile(level, owner, target, 1, 0.5F);
		setAccuracy(0);
		// Each laser is built under a different accuracy; the asserts below show it keeps the
		// value from its creation even after the rule returns to 67.
		LaserProjectile unsteered = new LaserProjectile(level, owner, target, 1, 0.5F);
		setAccuracy(90);
		owner.setPos(7000, 1, 34);
		LaserProjectile far = new LaserProjectile(level, owner, target, 1, 0.5F);
		far.setDeltaMovement(new Vec3(0.5, 0, 0));
		// far starts 34 blocks out at y 1, with its velocity forced sideways to (0.5, 0, 0).
		level.addFreshEntity(far);
		setAccuracy(67);
		// The unsteered laser's heading before any tick, kept to compare against afterwards.
		Vec3 unsteeredDirection = unsteered.getDeltaMovement().normalize();
		level.addFreshEntity(straight);
		level.addFreshEntity(unsteered);
		tick(1);
		Vec3 aim = target.position().add(0, target.getEyeHeight() * 0.5, 0).subtract(straight.position()).normalize();
		// At accuracy 100, after one tick the laser points at the target's middle, half its eye
		// height above its feet.
		assertEquals(0, straight.getDeltaMovement().normalize().distanceTo(aim), 1e-9);
		assertEquals(0, unsteered.getDeltaMovement().normalize().distanceTo(unsteeredDirection), 1e-9);
		// From sideways, at accuracy 90, far turns only a little: its z velocity stays below 0.035
		// after one tick.
		assertTrue(far.getDeltaMovement().z < 0.035);
		int particles = level.particles.size();
		target.hurt(level.damageSources().fall(), 100);
		tick(1);
		assertTrue(straight.isRemoved() && unsteered.isRemoved());
		// After the target dies, the next tick removes both lasers near it and adds exactly three
		// explosion particles.
		assertEquals(Collections.nCopies(3, ParticleTypes.EXPLOSION), level.particles.subList(particles, level.particles.size()));
	}

	@Test
	void clientDrawsEachEntityWithItsTextureAndFollowsTheTridentPull() {
		ServerPlayer player = join(0, CustomTrident);
		ItemStack trident = player.getInventory().getSelected();
		// Builds the renderers from the model layers the mod loader collected.
		var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(ModLoader.LAYERS));
		MechEyeEntity eye = ModEntities.MECHEYE.get().create(level);
		// One instance of each mod entity type, each drawn through a buffer source that logs the
		// texture path and then every vertex.
		Map.of(ModEntities.MECHEYE.get(), eye, ModEntities.LASER.get(), new LaserProjectile(level, eye, player, 1, 1), ModEntities.TRIDENT.get(), new CustomTridentEntity(level, player, trident))
				.forEach((type, entity) -> {
					List<String> drawn = new ArrayList<>();
					((EntityRenderer<Entity>) renderers.get(type)).render(entity, 0, 0, new PoseStack(), renderType -> {
						drawn.add(renderType.texture().getPath());
						return (x, y, z, color, u, v, overlay, light, nx, ny, nz) -> drawn.add("vertex");
					}, 0);
					// Passes when more than 8 entries were logged and the first, the texture,
					// exists under assets/adversity.
					assertTrue(drawn.size() > 8 && getClass().getResource("/assets/adversity/" + drawn.get(0)) != null, drawn.get(0));
				});
		var pulling = ItemProperties.getProperty(trident, ResourceLocation.fromNamespaceAndPath("adversity", "trident_pulling"));
		assertEquals(0, pulling.unclampedCall(trident, level, player, 0));
		use(player);
		assertEquals(1, pulling.unclampedCall(trident, level, player, 0));
		// trident_pulling reads 0 when idle, 1 while this very stack is in use, and 0 for a copy,
		// so it tracks the exact stack being used.
		assertEquals(0, pulling.unclampedCall(trident.copy(), level, player, 0));
		var container = ModLoader.MODS.get("adversity");
		// The mod's container must offer a config screen factory that produces a
		// ConfigurationScreen.
		assertInstanceOf(ConfigurationScreen.class, container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
	}
}
