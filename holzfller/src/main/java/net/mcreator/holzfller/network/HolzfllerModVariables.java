/*
 * Keeps the mod's global state in two SavedData stores and mirrors them to clients. MapVariables
 * holds all the flags, coordinates and counts in one store kept in the overworld and shared by
 * every dimension, while WorldVariables is kept per dimension and has no fields. Server code calls
 * get to obtain the live store, changes its fields, then calls syncData, which marks it dirty for
 * saving and sends a SavedDataSyncMessage. The player event handlers send the same message on
 * login and on dimension change. On the client, handleData copies the received tag into the static
 * clientSide instance, which get returns on that side.
 */
package net.mcreator.holzfller.network;

import net.mcreator.holzfller.HolzfllerMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Subscribed on the mod event bus, which is where FMLCommonSetupEvent is posted, so init runs once
 * during setup.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class HolzfllerModVariables {
	/**
	 * Deferred register for attachment types, keyed by the mod id.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, HolzfllerMod.MODID);

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the payload id, its codec and its client handler with the mod's network setup.
		// A SavedDataSyncMessage cannot be encoded or received until this has run.
		HolzfllerMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
	}

	/**
	 * Subscribed on the default game bus, which carries the player login and dimension-change
	 * events handled here.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// The pattern match keeps both handlers on the logical server, because sendToPlayer
			// needs a ServerPlayer; on the client the event is ignored.
			if (event.getEntity() instanceof ServerPlayer player) {
				// Although the player's own level is passed, MapVariables.get resolves to the
				// overworld store, so every player receives the same map data whichever dimension
				// they log into.
				SavedData mapdata = MapVariables.get(event.getEntity().level());
				SavedData worlddata = WorldVariables.get(event.getEntity().level());
				// Type 0 marks map data and type 1 world data; the client handler uses this number
				// to pick which clientSide copy to overwrite.
				if (mapdata != null)
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
				if (worlddata != null)
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// Only world data is resent here. Map data is one shared store, so it is still
				// current on the client, while WorldVariables is kept per dimension and the new
				// dimension's copy has to replace the old one.
				SavedData worlddata = WorldVariables.get(event.getEntity().level());
				if (worlddata != null)
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
			}
		}
	}

	/**
	 * Per-dimension store. It has no fields, so read ignores the tag and save returns it
	 * unchanged, and its sync messages carry an empty compound.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Key under which the data storage saves this store; changing it makes existing worlds
		 * start over with a fresh instance.
		 */
		public static final String DATA_NAME = "holzfller_worldvars";

		/**
		 * Called by the storage factory when saved data exists on disk; builds a blank instance
		 * and then fills it through read.
		 */
		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// setDirty makes the storage write this store on the next world save; without it,
			// changes would only reach clients and be lost on restart.
			this.setDirty();
			// Sends to players in this dimension only, since each dimension has its own
			// WorldVariables; a client-side level skips sending.
			if (world instanceof ServerLevel level)
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, this));
		}

		/**
		 * Client-side copy, returned by get on the client and overwritten in place by handleData
		 * with type 1 messages.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// computeIfAbsent either loads the store from disk through load or builds it with
				// the no-argument constructor, then caches it for that level. Each ServerLevel
				// therefore gets its own instance.
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				// Any accessor that is not a ServerLevel, including client levels, gets the shared
				// client copy, which is never saved.
				return clientSide;
			}
		}
	}

	/**
	 * Single store for the whole server; get always reads it from the overworld's data storage.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "holzfller_mapvars";
		/**
		 * Each field here is public and mutable and starts at false or 0.0. It is written by save
		 * and read back by read under a key identical to its name. A new field needs matching
		 * lines in both methods, or it resets on reload and never reaches clients. All numeric
		 * values, whole-number counts included, are held as doubles.
		 */
		public boolean BaumstammSuchen = false;
		public double BaumstammSuchenPause = 0.0;
		public double HolzfaellerStufe = 0.0;
		public double XMittelpunktHolzfaellerbereich = 0.0;
		public double YMittelpunktHolzfaellerbereich = 0.0;
		public double ZMittelpunktHolzfaellerbereich = 0.0;
		public double XBaumstammErgebnis = 0.0;
		public double YBaumstammErgebnis = 0.0;
		public double ZBaumstammErgebnis = 0.0;
		public boolean MittelpunktHolzfaellerSetzen = false;
		public boolean BaumstammGefunden = false;
		public boolean TimerPause = false;
		public boolean GeheZuBaumstamm = false;
		public double LauftempoZuBaumstamm = 0.0;
		public boolean AmBaumstamm = false;
		public boolean HolzfaellerStart = false;
		public double BaumstammAbbauenDauer = 0.0;
		public boolean GeheZuKiste = false;
		public boolean KisteGefunden = false;
		public boolean SucheKiste = false;
		public double XHolzfaellerbereichsGroesse = 0.0;
		public double ZHolzfaellerbereichsGroesse = 0.0;
		public double XKisteErgebnis = 0.0;
		public double YKisteErgebnis = 0.0;
		public double ZKisteErgebnis = 0.0;
		public double LaufzempoZuKiste = 0.0;
		public boolean AnKiste = false;
		public boolean WohnbereichSetzen = false;
		public double XWohnbereichMittelpunkt = 0.0;
		public double YWohnbereichMittelpunkt = 0.0;
		public double ZWohnbereichMittelpunkt = 0.0;
		public double XWohnbereichGroesse = 0.0;
		public double YWohnbereichGroesse = 0.0;
		public boolean WohnbereichAktualisieren = false;
		public double WohnbereichBettZaehler = 0.0;
		public double WohnbereichFackelZaehler = 0.0;
		public double WohnbereichHolzelementeZaehler = 0.0;
		public double WohnbereichTeppichZaehler = 0.0;
		public double WohnbereichBuecherregalZaehler = 0.0;
		public double WohnbereichGlasZaehler = 0.0;
		public boolean VoraussetzungFuerStufe1 = false;
		public boolean VoraussetzungFuerStufe2 = false;
		public boolean VoraussetzungFuerStufe3 = false;
		public boolean ButtonNaechsteStufe = false;
		public boolean HolzfaellerAttack = false;
		public boolean HolzfaellerMitBaumstamm = false;
		public boolean HolzfaellerWalk = false;
		public double BaumstammOakZaehler = 0.0;
		public double BaumstammSpruceZaehler = 0.0;
		public double BaumstammBirchZaehler = 0.0;
		public double BaumstammJungleZaehler = 0.0;
		public double BaumstammArcaciaZaehler = 0.0;
		public double BaumstammMangroveZaehler = 0.0;
		public double BaumstammCrimsonZaehler = 0.0;
		public double BaumstammDarkOakZaehler = 0.0;
		public double BaumstammCherryZaehler = 0.0;
		public boolean HolzfaellerberichAnzeigen = false;
		public double BaumstammZaehler = 0.0;
		public double GUISlot1Zaehler = 0.0;
		public boolean NightChopperAtLivingCenter = false;
		public boolean LivingAreaCenterDetermined = false;
		public boolean NachrichtAngezeigt = false;
		public boolean ChoppTagFlanke = false;
		public boolean ChopperNachtFlanke = false;
		public boolean AnimationHolzfaellerSitzen = false;
		public boolean AnimationHolzfaellerLiegen = false;
		public double XWohnbereichBett = 0.0;
		public double YWohnbereichBett = 0.0;
		public double ZWohnbereichBett = 0.0;
		public boolean NachtHolzfaellerZuhauseAngekommen = false;
		public boolean NachtHolzfaellerGehtInsBett = false;
		public boolean EsIstNacht = false;
		public boolean EsIstTag = false;
		public boolean WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich = false;
		public boolean LiegtImBett = false;
		public double HolzfaellerMomentanesLeben = 0.0;
		public boolean WennHolzfaellerAngegriffenWird = false;
		public boolean HolzfaellerSoundHolzHacken = false;
		public boolean HolzfaellerSoundKisteOeffnen = false;
		public boolean HolzfaellerSoundGehen = false;
		public boolean HolzfaellerSoundSchlafen = false;
		public boolean HolfaellerAIGeht = false;
		public boolean HolfaellerHeilen = false;
		public boolean NachrichtSendenNaechsteStufeKlapptNicht = false;
		public double HolzfaellerZaehlerAufDerWelt = 0.0;
		public boolean SpawnHolzfaellerTextZuViele = false;
		public boolean SucheKisteInHolzfaellerWohnbereich = false;
		public boolean KisteInHolzfaellerWohnbereichGefunden = false;
		public double XKisteInWohnbereichErgebnis = 0.0;
		public double YKisteInWohnbereichErgebnis = 0.0;
		public double ZKisteInWohnbereichErgebnis = 0.0;
		public boolean HolzfaellerSoundEssen = false;
		public boolean HolzfaellerSteakGegessen = false;
		public boolean KisteInWorkingAreaNichtGefunden = false;
		public boolean KeinBaumstammGefdunden = false;
		public double XTavernenbereichMittelpunkt = 0.0;
		public double YTavernenbereichMittelpunkt = 0.0;
		public double ZTavernenbereichMittelpunkt = 0.0;
		public double XTavernenbereichGroesse = 0.0;
		public double ZTavernenbereichGroesse = 0.0;

		/**
		 * Used by the storage factory for an existing save: creates the default instance and then
		 * overwrites the fields found in the tag.
		 */
		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * CompoundTag getBoolean and getDouble return false and 0.0 for absent keys, so a tag that
		 * lacks a key leaves that field at its default. The empty tag from a fresh world gives all
		 * defaults.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// Each key string must stay exactly equal to the one save writes. Renaming one side
			// only means the value is written under one key and read as a default from another.
			BaumstammSuchen = nbt.getBoolean("BaumstammSuchen");
			BaumstammSuchenPause = nbt.getDouble("BaumstammSuchenPause");
			HolzfaellerStufe = nbt.getDouble("HolzfaellerStufe");
			XMittelpunktHolzfaellerbereich = nbt.getDouble("XMittelpunktHolzfaellerbereich");
			YMittelpunktHolzfaellerbereich = nbt.getDouble("YMittelpunktHolzfaellerbereich");
			ZMittelpunktHolzfaellerbereich = nbt.getDouble("ZMittelpunktHolzfaellerbereich");
			XBaumstammErgebnis = nbt.getDouble("XBaumstammErgebnis");
			YBaumstammErgebnis = nbt.getDouble("YBaumstammErgebnis");
			ZBaumstammErgebnis = nbt.getDouble("ZBaumstammErgebnis");
			MittelpunktHolzfaellerSetzen = nbt.getBoolean("MittelpunktHolzfaellerSetzen");
			BaumstammGefunden = nbt.getBoolean("BaumstammGefunden");
			TimerPause = nbt.getBoolean("TimerPause");
			GeheZuBaumstamm = nbt.getBoolean("GeheZuBaumstamm");
			LauftempoZuBaumstamm = nbt.getDouble("LauftempoZuBaumstamm");
			AmBaumstamm = nbt.getBoolean("AmBaumstamm");
			HolzfaellerStart = nbt.getBoolean("HolzfaellerStart");
			BaumstammAbbauenDauer = nbt.getDouble("BaumstammAbbauenDauer");
			GeheZuKiste = nbt.getBoolean("GeheZuKiste");
			KisteGefunden = nbt.getBoolean("KisteGefunden");
			SucheKiste = nbt.getBoolean("SucheKiste");
			XHolzfaellerbereichsGroesse = nbt.getDouble("XHolzfaellerbereichsGroesse");
			ZHolzfaellerbereichsGroesse = nbt.getDouble("ZHolzfaellerbereichsGroesse");
			XKisteErgebnis = nbt.getDouble("XKisteErgebnis");
			YKisteErgebnis = nbt.getDouble("YKisteErgebnis");
			ZKisteErgebnis = nbt.getDouble("ZKisteErgebnis");
			// The key is read with the spelling used in save; changing it in just one place drops
			// the stored value on the next load.
			LaufzempoZuKiste = nbt.getDouble("LaufzempoZuKiste");
			AnKiste = nbt.getBoolean("AnKiste");
			WohnbereichSetzen = nbt.getBoolean("WohnbereichSetzen");
			XWohnbereichMittelpunkt = nbt.getDouble("XWohnbereichMittelpunkt");
			YWohnbereichMittelpunkt = nbt.getDouble("YWohnbereichMittelpunkt");
			ZWohnbereichMittelpunkt = nbt.getDouble("ZWohnbereichMittelpunkt");
			XWohnbereichGroesse = nbt.getDouble("XWohnbereichGroesse");
			YWohnbereichGroesse = nbt.getDouble("YWohnbereichGroesse");
			WohnbereichAktualisieren = nbt.getBoolean("WohnbereichAktualisieren");
			WohnbereichBettZaehler = nbt.getDouble("WohnbereichBettZaehler");
			WohnbereichFackelZaehler = nbt.getDouble("WohnbereichFackelZaehler");
			WohnbereichHolzelementeZaehler = nbt.getDouble("WohnbereichHolzelementeZaehler");
			WohnbereichTeppichZaehler = nbt.getDouble("WohnbereichTeppichZaehler");
			WohnbereichBuecherregalZaehler = nbt.getDouble("WohnbereichBuecherregalZaehler");
			WohnbereichGlasZaehler = nbt.getDouble("WohnbereichGlasZaehler");
			VoraussetzungFuerStufe1 = nbt.getBoolean("VoraussetzungFuerStufe1");
			VoraussetzungFuerStufe2 = nbt.getBoolean("VoraussetzungFuerStufe2");
			VoraussetzungFuerStufe3 = nbt.getBoolean("VoraussetzungFuerStufe3");
			ButtonNaechsteStufe = nbt.getBoolean("ButtonNaechsteStufe");
			HolzfaellerAttack = nbt.getBoolean("HolzfaellerAttack");
			HolzfaellerMitBaumstamm = nbt.getBoolean("HolzfaellerMitBaumstamm");
			HolzfaellerWalk = nbt.getBoolean("HolzfaellerWalk");
			BaumstammOakZaehler = nbt.getDouble("BaumstammOakZaehler");
			BaumstammSpruceZaehler = nbt.getDouble("BaumstammSpruceZaehler");
			BaumstammBirchZaehler = nbt.getDouble("BaumstammBirchZaehler");
			BaumstammJungleZaehler = nbt.getDouble("BaumstammJungleZaehler");
			BaumstammArcaciaZaehler = nbt.getDouble("BaumstammArcaciaZaehler");
			BaumstammMangroveZaehler = nbt.getDouble("BaumstammMangroveZaehler");
			BaumstammCrimsonZaehler = nbt.getDouble("BaumstammCrimsonZaehler");
			BaumstammDarkOakZaehler = nbt.getDouble("BaumstammDarkOakZaehler");
			BaumstammCherryZaehler = nbt.getDouble("BaumstammCherryZaehler");
			HolzfaellerberichAnzeigen = nbt.getBoolean("HolzfaellerberichAnzeigen");
			BaumstammZaehler = nbt.getDouble("BaumstammZaehler");
			GUISlot1Zaehler = nbt.getDouble("GUISlot1Zaehler");
			NightChopperAtLivingCenter = nbt.getBoolean("NightChopperAtLivingCenter");
			LivingAreaCenterDetermined = nbt.getBoolean("LivingAreaCenterDetermined");
			NachrichtAngezeigt = nbt.getBoolean("NachrichtAngezeigt");
			ChoppTagFlanke = nbt.getBoolean("ChoppTagFlanke");
			ChopperNachtFlanke = nbt.getBoolean("ChopperNachtFlanke");
			AnimationHolzfaellerSitzen = nbt.getBoolean("AnimationHolzfaellerSitzen");
			AnimationHolzfaellerLiegen = nbt.getBoolean("AnimationHolzfaellerLiegen");
			XWohnbereichBett = nbt.getDouble("XWohnbereichBett");
			YWohnbereichBett = nbt.getDouble("YWohnbereichBett");
			ZWohnbereichBett = nbt.getDouble("ZWohnbereichBett");
			NachtHolzfaellerZuhauseAngekommen = nbt.getBoolean("NachtHolzfaellerZuhauseAngekommen");
			NachtHolzfaellerGehtInsBett = nbt.getBoolean("NachtHolzfaellerGehtInsBett");
			EsIstNacht = nbt.getBoolean("EsIstNacht");
			EsIstTag = nbt.getBoolean("EsIstTag");
			WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich = nbt.getBoolean("WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich");
			LiegtImBett = nbt.getBoolean("LiegtImBett");
			HolzfaellerMomentanesLeben = nbt.getDouble("HolzfaellerMomentanesLeben");
			WennHolzfaellerAngegriffenWird = nbt.getBoolean("WennHolzfaellerAngegriffenWird");
			HolzfaellerSoundHolzHacken = nbt.getBoolean("HolzfaellerSoundHolzHacken");
			HolzfaellerSoundKisteOeffnen = nbt.getBoolean("HolzfaellerSoundKisteOeffnen");
			HolzfaellerSoundGehen = nbt.getBoolean("HolzfaellerSoundGehen");
			HolzfaellerSoundSchlafen = nbt.getBoolean("HolzfaellerSoundSchlafen");
			HolfaellerAIGeht = nbt.getBoolean("HolfaellerAIGeht");
			HolfaellerHeilen = nbt.getBoolean("HolfaellerHeilen");
			NachrichtSendenNaechsteStufeKlapptNicht = nbt.getBoolean("NachrichtSendenNaechsteStufeKlapptNicht");
			HolzfaellerZaehlerAufDerWelt = nbt.getDouble("HolzfaellerZaehlerAufDerWelt");
			SpawnHolzfaellerTextZuViele = nbt.getBoolean("SpawnHolzfaellerTextZuViele");
			SucheKisteInHolzfaellerWohnbereich = nbt.getBoolean("SucheKisteInHolzfaellerWohnbereich");
			KisteInHolzfaellerWohnbereichGefunden = nbt.getBoolean("KisteInHolzfaellerWohnbereichGefunden");
			XKisteInWohnbereichErgebnis = nbt.getDouble("XKisteInWohnbereichErgebnis");
			YKisteInWohnbereichErgebnis = nbt.getDouble("YKisteInWohnbereichErgebnis");
			ZKisteInWohnbereichErgebnis = nbt.getDouble("ZKisteInWohnbereichErgebnis");
			HolzfaellerSoundEssen = nbt.getBoolean("HolzfaellerSoundEssen");
			HolzfaellerSteakGegessen = nbt.getBoolean("HolzfaellerSteakGegessen");
			KisteInWorkingAreaNichtGefunden = nbt.getBoolean("KisteInWorkingAreaNichtGefunden");
			// Key kept with the same spelling as in save; both sides must change together, and the
			// field would then start at false on worlds saved under the old key.
			KeinBaumstammGefdunden = nbt.getBoolean("KeinBaumstammGefdunden");
			XTavernenbereichMittelpunkt = nbt.getDouble("XTavernenbereichMittelpunkt");
			YTavernenbereichMittelpunkt = nbt.getDouble("YTavernenbereichMittelpunkt");
			ZTavernenbereichMittelpunkt = nbt.getDouble("ZTavernenbereichMittelpunkt");
			XTavernenbereichGroesse = nbt.getDouble("XTavernenbereichGroesse");
			ZTavernenbereichGroesse = nbt.getDouble("ZTavernenbereichGroesse");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// Booleans go through putBoolean and numbers through putDouble; read must use the
			// matching getter for each key, or it gets the default.
			nbt.putBoolean("BaumstammSuchen", BaumstammSuchen);
			nbt.putDouble("BaumstammSuchenPause", BaumstammSuchenPause);
			nbt.putDouble("HolzfaellerStufe", HolzfaellerStufe);
			nbt.putDouble("XMittelpunktHolzfaellerbereich", XMittelpunktHolzfaellerbereich);
			nbt.putDouble("YMittelpunktHolzfaellerbereich", YMittelpunktHolzfaellerbereich);
			nbt.putDouble("ZMittelpunktHolzfaellerbereich", ZMittelpunktHolzfaellerbereich);
			nbt.putDouble("XBaumstammErgebnis", XBaumstammErgebnis);
			nbt.putDouble("YBaumstammErgebnis", YBaumstammErgebnis);
			nbt.putDouble("ZBaumstammErgebnis", ZBaumstammErgebnis);
			nbt.putBoolean("MittelpunktHolzfaellerSetzen", MittelpunktHolzfaellerSetzen);
			nbt.putBoolean("BaumstammGefunden", BaumstammGefunden);
			nbt.putBoolean("TimerPause", TimerPause);
			nbt.putBoolean("GeheZuBaumstamm", GeheZuBaumstamm);
			nbt.putDouble("LauftempoZuBaumstamm", LauftempoZuBaumstamm);
			nbt.putBoolean("AmBaumstamm", AmBaumstamm);
			nbt.putBoolean("HolzfaellerStart", HolzfaellerStart);
			nbt.putDouble("BaumstammAbbauenDauer", BaumstammAbbauenDauer);
			nbt.putBoolean("GeheZuKiste", GeheZuKiste);
			nbt.putBoolean("KisteGefunden", KisteGefunden);
			nbt.putBoolean("SucheKiste", SucheKiste);
			nbt.putDouble("XHolzfaellerbereichsGroesse", XHolzfaellerbereichsGroesse);
			nbt.putDouble("ZHolzfaellerbereichsGroesse", ZHolzfaellerbereichsGroesse);
			nbt.putDouble("XKisteErgebnis", XKisteErgebnis);
			nbt.putDouble("YKisteErgebnis", YKisteErgebnis);
			nbt.putDouble("ZKisteErgebnis", ZKisteErgebnis);
			nbt.putDouble("LaufzempoZuKiste", LaufzempoZuKiste);
			nbt.putBoolean("AnKiste", AnKiste);
			nbt.putBoolean("WohnbereichSetzen", WohnbereichSetzen);
			nbt.putDouble("XWohnbereichMittelpunkt", XWohnbereichMittelpunkt);
			nbt.putDouble("YWohnbereichMittelpunkt", YWohnbereichMittelpunkt);
			nbt.putDouble("ZWohnbereichMittelpunkt", ZWohnbereichMittelpunkt);
			nbt.putDouble("XWohnbereichGroesse", XWohnbereichGroesse);
			nbt.putDouble("YWohnbereichGroesse", YWohnbereichGroesse);
			nbt.putBoolean("WohnbereichAktualisieren", WohnbereichAktualisieren);
			nbt.putDouble("WohnbereichBettZaehler", WohnbereichBettZaehler);
			nbt.putDouble("WohnbereichFackelZaehler", WohnbereichFackelZaehler);
			nbt.putDouble("WohnbereichHolzelementeZaehler", WohnbereichHolzelementeZaehler);
			nbt.putDouble("WohnbereichTeppichZaehler", WohnbereichTeppichZaehler);
			nbt.putDouble("WohnbereichBuecherregalZaehler", WohnbereichBuecherregalZaehler);
			nbt.putDouble("WohnbereichGlasZaehler", WohnbereichGlasZaehler);
			nbt.putBoolean("VoraussetzungFuerStufe1", VoraussetzungFuerStufe1);
			nbt.putBoolean("VoraussetzungFuerStufe2", VoraussetzungFuerStufe2);
			nbt.putBoolean("VoraussetzungFuerStufe3", VoraussetzungFuerStufe3);
			nbt.putBoolean("ButtonNaechsteStufe", ButtonNaechsteStufe);
			nbt.putBoolean("HolzfaellerAttack", HolzfaellerAttack);
			nbt.putBoolean("HolzfaellerMitBaumstamm", HolzfaellerMitBaumstamm);
			nbt.putBoolean("HolzfaellerWalk", HolzfaellerWalk);
			nbt.putDouble("BaumstammOakZaehler", BaumstammOakZaehler);
			nbt.putDouble("BaumstammSpruceZaehler", BaumstammSpruceZaehler);
			nbt.putDouble("BaumstammBirchZaehler", BaumstammBirchZaehler);
			nbt.putDouble("BaumstammJungleZaehler", BaumstammJungleZaehler);
			nbt.putDouble("BaumstammArcaciaZaehler", BaumstammArcaciaZaehler);
			nbt.putDouble("BaumstammMangroveZaehler", BaumstammMangroveZaehler);
			nbt.putDouble("BaumstammCrimsonZaehler", BaumstammCrimsonZaehler);
			nbt.putDouble("BaumstammDarkOakZaehler", BaumstammDarkOakZaehler);
			nbt.putDouble("BaumstammCherryZaehler", BaumstammCherryZaehler);
			nbt.putBoolean("HolzfaellerberichAnzeigen", HolzfaellerberichAnzeigen);
			nbt.putDouble("BaumstammZaehler", BaumstammZaehler);
			nbt.putDouble("GUISlot1Zaehler", GUISlot1Zaehler);
			nbt.putBoolean("NightChopperAtLivingCenter", NightChopperAtLivingCenter);
			nbt.putBoolean("LivingAreaCenterDetermined", LivingAreaCenterDetermined);
			nbt.putBoolean("NachrichtAngezeigt", NachrichtAngezeigt);
			nbt.putBoolean("ChoppTagFlanke", ChoppTagFlanke);
			nbt.putBoolean("ChopperNachtFlanke", ChopperNachtFlanke);
			nbt.putBoolean("AnimationHolzfaellerSitzen", AnimationHolzfaellerSitzen);
			nbt.putBoolean("AnimationHolzfaellerLiegen", AnimationHolzfaellerLiegen);
			nbt.putDouble("XWohnbereichBett", XWohnbereichBett);
			nbt.putDouble("YWohnbereichBett", YWohnbereichBett);
			nbt.putDouble("ZWohnbereichBett", ZWohnbereichBett);
			nbt.putBoolean("NachtHolzfaellerZuhauseAngekommen", NachtHolzfaellerZuhauseAngekommen);
			nbt.putBoolean("NachtHolzfaellerGehtInsBett", NachtHolzfaellerGehtInsBett);
			nbt.putBoolean("EsIstNacht", EsIstNacht);
			nbt.putBoolean("EsIstTag", EsIstTag);
			nbt.putBoolean("WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich", WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich);
			nbt.putBoolean("LiegtImBett", LiegtImBett);
			nbt.putDouble("HolzfaellerMomentanesLeben", HolzfaellerMomentanesLeben);
			nbt.putBoolean("WennHolzfaellerAngegriffenWird", WennHolzfaellerAngegriffenWird);
			nbt.putBoolean("HolzfaellerSoundHolzHacken", HolzfaellerSoundHolzHacken);
			nbt.putBoolean("HolzfaellerSoundKisteOeffnen", HolzfaellerSoundKisteOeffnen);
			nbt.putBoolean("HolzfaellerSoundGehen", HolzfaellerSoundGehen);
			nbt.putBoolean("HolzfaellerSoundSchlafen", HolzfaellerSoundSchlafen);
			nbt.putBoolean("HolfaellerAIGeht", HolfaellerAIGeht);
			nbt.putBoolean("HolfaellerHeilen", HolfaellerHeilen);
			nbt.putBoolean("NachrichtSendenNaechsteStufeKlapptNicht", NachrichtSendenNaechsteStufeKlapptNicht);
			nbt.putDouble("HolzfaellerZaehlerAufDerWelt", HolzfaellerZaehlerAufDerWelt);
			nbt.putBoolean("SpawnHolzfaellerTextZuViele", SpawnHolzfaellerTextZuViele);
			nbt.putBoolean("SucheKisteInHolzfaellerWohnbereich", SucheKisteInHolzfaellerWohnbereich);
			nbt.putBoolean("KisteInHolzfaellerWohnbereichGefunden", KisteInHolzfaellerWohnbereichGefunden);
			nbt.putDouble("XKisteInWohnbereichErgebnis", XKisteInWohnbereichErgebnis);
			nbt.putDouble("YKisteInWohnbereichErgebnis", YKisteInWohnbereichErgebnis);
			nbt.putDouble("ZKisteInWohnbereichErgebnis", ZKisteInWohnbereichErgebnis);
			nbt.putBoolean("HolzfaellerSoundEssen", HolzfaellerSoundEssen);
			nbt.putBoolean("HolzfaellerSteakGegessen", HolzfaellerSteakGegessen);
			nbt.putBoolean("KisteInWorkingAreaNichtGefunden", KisteInWorkingAreaNichtGefunden);
			nbt.putBoolean("KeinBaumstammGefdunden", KeinBaumstammGefdunden);
			nbt.putDouble("XTavernenbereichMittelpunkt", XTavernenbereichMittelpunkt);
			nbt.putDouble("YTavernenbereichMittelpunkt", YTavernenbereichMittelpunkt);
			nbt.putDouble("ZTavernenbereichMittelpunkt", ZTavernenbereichMittelpunkt);
			nbt.putDouble("XTavernenbereichGroesse", XTavernenbereichGroesse);
			nbt.putDouble("ZTavernenbereichGroesse", ZTavernenbereichGroesse);
			// Returns the caller's tag with the fields added, which lets the codec and handleData
			// pass a new CompoundTag and use the result directly.
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the store for saving before the broadcast, so both the disk copy and the
			// clients reflect the change.
			this.setDirty();
			// The check runs on the accessor passed in, not on this store, and only a server-side
			// Level triggers the broadcast. It goes to all players in every dimension, matching
			// the single shared store.
			if (world instanceof Level && !world.isClientSide())
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, this));
		}

		/**
		 * Client-side mirror. handleData refreshes it field by field and never replaces it, so any
		 * reference to it taken earlier sees each update.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Goes from any server-side accessor to its server and then to the overworld, so
				// calls from every dimension and from any ServerLevelAccessor share one store
				// saved with the overworld. WorldVariables.get, by contrast, needs a ServerLevel.
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				// On the client the mirror copy is returned; changing it there is not saved and
				// not sent to the server.
				return clientSide;
			}
		}
	}

	/**
	 * Network payload carrying one store. dataType 0 means MapVariables, and any other value is
	 * treated as WorldVariables by the decoder and by the handler.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		/**
		 * The id is formed from the mod id and a fixed path; both ends look the payload up by this
		 * id.
		 */
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HolzfllerMod.MODID, "saved_data_sync"));
		/**
		 * The encoder writes the type number first and then the store's saved tag. The decoder
		 * reads them in the same order, so the two lambdas must stay in step.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			// A null store writes only the type number.
			if (message.data != null)
				buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			// For example, a map store with HolzfaellerStufe 2.0 arrives as type 0 followed by a
			// tag holding the entry HolzfaellerStufe = 2.0.
			int dataType = buffer.readInt();
			// A null tag leaves data null, and handleData then ignores the message.
			CompoundTag nbt = buffer.readNbt();
			SavedData data = null;
			if (nbt != null) {
				// The type number picks the class to rebuild: 0 gives MapVariables, and 1 or any
				// other number gives WorldVariables. The tag is then read into the fresh instance,
				// so in the example above the decoded store holds HolzfaellerStufe 2.0.
				data = dataType == 0 ? new MapVariables() : new WorldVariables();
				if (data instanceof MapVariables mapVariables)
					mapVariables.read(nbt, buffer.registryAccess());
				else if (data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt, buffer.registryAccess());
			}
			// The decoded store is a separate instance; it only reaches the client copies through
			// handleData.
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Applies a received store on the client. Messages without a store, or arriving in the
		 * server-bound direction, are dropped.
		 */
		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork runs the copy on the main thread instead of the network thread, so
				// game code reading clientSide never sees it half updated.
				context.enqueueWork(() -> {
					// The decoded store is saved into a new tag and read into the existing
					// clientSide instance. With the example message,
					// MapVariables.clientSide.HolzfaellerStufe becomes 2.0 and the other fields
					// take their sent values.
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
					else
						WorldVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					// If the queued copy throws, the client disconnects and shows the exception
					// message.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
