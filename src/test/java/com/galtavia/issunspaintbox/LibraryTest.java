/*
 * Checks the constructor-driven builders for blocks and items, the colour and dye lookups, the
 * materials tables and the pressure-dependent phase data. BaseBlock and BaseItem take long
 * positional argument lists and turn them into a Properties object, leaving null, zero or disabled
 * arguments unset; the tests read those properties back field by field. Machine and Water are
 * small subclasses that fill in the abstract member each test needs.
 */
package com.galtavia.issunspaintbox;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtavia.issunspaintbox.Objects.BaseBlock;
import com.galtavia.issunspaintbox.Objects.BaseItem;
import com.galtavia.issunspaintbox.Objects.BlockMachineBase;
import com.galtavia.issunspaintbox.Objects.DyesEnum;
import com.galtavia.issunspaintbox.Objects.LabeledColor;
import com.galtavia.issunspaintbox.Objects.Pallet;
import com.galtavia.issunspaintbox.datasets.CompositeDetails;
import com.galtavia.issunspaintbox.datasets.MaterialsEnum;
import com.galtavia.issunspaintbox.datasets.OreDictManager;
import com.galtavia.issunspaintbox.datasets.PhaseData;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SoundType;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import org.junit.jupiter.api.Test;

class LibraryTest {
	/**
	 * Null sound and tool and the boolean pattern true, false, true make this block the
	 * everything-skipped case.
	 */
	static class Machine extends BlockMachineBase<TileEntity> {
		Machine() {
			super("mod", "machine", null, null, null, 1, 2, 0, null, true, false, true, 0, 0.6F, 1);
		}

		@Override
		public Class<TileEntity> getTileEntityClass() {
			return TileEntity.class;
		}
	}

	@Test
	void blockBuilderTurnsArgumentsIntoProperties() {
		SoundType sound = new SoundType();
		ToolType pickaxe = ToolType.get("pickaxe");
		// With false, true, false as the three booleans all of notSolid, ticksRandomly and noDrops
		// end up set, while Machine's true, false, true sets none, so the flags do not map
		// straight to the properties as written.
		BaseBlock block = new BaseBlock("mod", "ore", null, null, sound, 3, 4, 2, pickaxe, false, true, false, 7, 0.9F, 0.5F);
		AbstractBlock.Properties p = block.properties;
		assertEquals("mod:ore", block.getRegistryName().toString());
		assertSame(sound, p.sound);
		assertSame(pickaxe, p.harvestTool);
		assertEquals(3, p.hardness);
		assertEquals(4, p.resistance);
		assertEquals(2, p.harvestLevel);
		assertTrue(p.notSolid && p.ticksRandomly && p.noDrops);
		// lightLevel is stored as a function, returning 7 for any state, here null.
		assertEquals(7, p.lightLevel.applyAsInt(null));
		assertEquals(0.9F, p.slipperiness);
		assertEquals(0.5F, p.speedFactor);

		Machine machine = new Machine();
		AbstractBlock.Properties skipped = machine.properties;
		// Null sound and tool leave those properties null rather than filled with defaults.
		assertNull(skipped.sound);
		assertNull(skipped.harvestTool);
		assertFalse(skipped.notSolid || skipped.ticksRandomly || skipped.noDrops);
		World world = new World(false);
		TileEntity tile = new TileEntity();
		world.tileEntities.put(new BlockPos(1, 2, 3), tile);
		// getTileEntity reads the world's tile entity at the position, and an empty position gives
		// null.
		assertSame(tile, machine.getTileEntity(world, new BlockPos(1, 2, 3)));
		assertNull(machine.getTileEntity(world, new BlockPos(0, 0, 0)));
	}

	@Test
	void itemBuilderTurnsArgumentsIntoProperties() {
		ToolType axe = ToolType.get("axe");
		Food food = new Food();
		ItemGroup group = new ItemGroup();
		// The explicit damage 20 takes over from the default 10, and false as the last argument is
		// what sets noRepair.
		BaseItem item = new BaseItem("mod", "tool", axe, 3, Items.field_151126_ay, 10, food, group, 20, 1, Rarity.RARE, false);
		Item.Properties p = item.properties;
		assertEquals("mod:tool", item.getRegistryName().toString());
		assertSame(axe, p.toolType);
		assertEquals(3, p.toolLevel);
		assertSame(Items.field_151126_ay, p.containerItem);
		assertSame(food, p.food);
		assertSame(group, p.group);
		assertEquals(20, p.maxDamage);
		assertEquals(1, p.maxStackSize);
		assertSame(Rarity.RARE, p.rarity);
		assertTrue(p.noRepair);

		// A default damage alone is kept, and any damage makes the item stack to one.
		Item.Properties defaulted = BaseItem.BaseItemBatch(null, 0, null, 10, null, null, 0, 64, null, true);
		// A stack size of 64 is asked for but becomes 1 because damage 10 is set.
		assertEquals(10, defaulted.maxDamage);
		assertEquals(1, defaulted.maxStackSize);

		// Tool level 3 is dropped because no tool type is given, and with no damage the requested
		// stack size 16 stands.
		Item.Properties skipped = BaseItem.BaseItemBatch(null, 3, null, 0, null, null, 0, 16, null, true);
		assertEquals(16, skipped.maxStackSize);
		assertNull(skipped.toolType);
		assertEquals(0, skipped.toolLevel);
		assertNull(skipped.containerItem);
		assertNull(skipped.food);
		assertNull(skipped.group);
		assertNull(skipped.rarity);
		assertFalse(skipped.noRepair);
	}

	@Test
	void colours() {
		// Each pair of hex digits becomes a channel: ff = 255, 80 = 128, 00 = 0.
		LabeledColor orange = new LabeledColor("orange", "ff8000");
		assertEquals(255, orange.getRed());
		assertEquals(128, orange.getGreen());
		assertEquals(0, orange.getBlue());
		// toString gives the class name, then the label and the three channels.
		assertEquals(LabeledColor.class.getName() + "[name=orange,r=255,g=128,b=0]", orange.toString());
		// Eight hex digits throw NumberFormatException rather than being cut down to a colour.
		assertThrows(NumberFormatException.class, () -> new LabeledColor("x", "ffffffff"));

		// Numeric id 15 maps to WHITE and 0 to BLACK; 16 is past the range and gives null.
		assertSame(DyesEnum.WHITE, DyesEnum.getEumFromNumericId(15));
		assertSame(DyesEnum.BLACK, DyesEnum.getEumFromNumericId(0));
		assertNull(DyesEnum.getEumFromNumericId(16));
		// The ore-dictionary lookup is case-sensitive: the all-lowercase spelling finds nothing.
		assertSame(DyesEnum.LIGHTBLUE, DyesEnum.getEumFromOreDictString("dyeLightBlue"));
		assertNull(DyesEnum.getEumFromOreDictString("dyelightblue"));
		assertSame(Items.field_196112_bf, DyesEnum.LIGHTBLUE.getVanillaDye().func_77973_b());
		assertEquals("color.issuns_paintbox.light_blue.name", DyesEnum.LIGHTBLUE.getTranslateName());

		// DEFAULT holds 16 colours, and randColor draws from the pallet's own entries, so a
		// one-colour pallet always returns that colour and an empty one throws.
		assertEquals(16, Pallet.DEFAULT.size());
		assertTrue(Pallet.DEFAULT.contains(Pallet.DEFAULT.randColor()));
		assertSame(LabeledColor.MCRED, new Pallet(LabeledColor.MCRED).randColor());
		assertThrows(IllegalArgumentException.class, () -> new Pallet().randColor());
	}

	/**
	 * Each addPressureDataSet call gives a pressure, a melting point and a boiling point, as the
	 * phase assertions below show.
	 */
	static class Water extends PhaseData {
		Water() {
			super(0, 100);
		}

		@Override
		protected void addData() {
			addPressureDataSet(1, 100, 1000);
			addPressureDataSet(3, 200, 2000);
			addPressureDataSet(6, 600, 6000);
		}
	}

	@Test
	void materialsData() {
		// Unknown ids give null rather than throwing, for materials, tags and phases alike.
		assertSame(MaterialsEnum.IRON, MaterialsEnum.getFromID("iron"));
		assertNull(MaterialsEnum.getFromID("copper"));
		assertEquals(1538, MaterialsEnum.IRON.getMeltingPoint());
		assertEquals(19.3, MaterialsEnum.GOLD.getDensity());
		assertArrayEquals(new MaterialsEnum.TagsEnum[] {MaterialsEnum.TagsEnum.BASEGAME, MaterialsEnum.TagsEnum.METAL}, MaterialsEnum.IRON.getTags());
		assertSame(MaterialsEnum.TagsEnum.METAL, MaterialsEnum.TagsEnum.getFromID("metal"));
		assertNull(MaterialsEnum.TagsEnum.getFromID("wood"));

		assertTrue(CompositeDetails.PURE.isPure());
		assertSame(CompositeDetails.PURE, MaterialsEnum.IRON.getComposite());
		CompositeDetails.Composite steel = new CompositeDetails.Composite() {
			@Override
			protected void addData() {
				// One entry, iron at 98 percent, is accepted without the parts adding up to 100,
				// and such a composite is not pure.
				addMaterial(MaterialsEnum.IRON, 98);
			}
		};
		assertFalse(steel.isPure());
		assertEquals(98, steel.iterator().next().getPercentage());

		// MOLTEN reports the liquid phase.
		assertSame(OreDictManager.FORMS.PHASES.LIQUID, OreDictManager.FORMS.MOLTEN.getPhase());
		assertSame(OreDictManager.FORMS.PHASES.GAS, OreDictManager.FORMS.PHASES.getFromID("gas"));
		assertNull(OreDictManager.FORMS.PHASES.getFromID("plasma"));
		assertEquals("block", OreDictManager.FORMS.BLOCK.getId());
		assertTrue(java.util.Arrays.asList(OreDictManager.FORMS.PLANKS.getTags()).contains(OreDictManager.FORMS.FORMTAGS.HASBLOCKFORM));
	}

	@Test
	void phaseAtExactAndInBetweenPressures() {
		Water water = new Water();
		// At a listed pressure its points apply directly: at pressure 1, 100 is still solid and
		// 101 is liquid; at pressure 3, anything above 2000 is gas.
		assertSame(PhaseData.PHASES.SOLID, water.getPhaseAt(1, 100));
		assertSame(PhaseData.PHASES.LIQUID, water.getPhaseAt(1, 101));
		assertSame(PhaseData.PHASES.GAS, water.getPhaseAt(3, 2001));
		// Between pressures 1 and 3: melting 150 and boiling 1500 at 2, melting 125 at 1.5.
		assertSame(PhaseData.PHASES.SOLID, new Water().getPhaseAt(2, 150));
		assertSame(PhaseData.PHASES.LIQUID, new Water().getPhaseAt(2, 151));
		assertSame(PhaseData.PHASES.LIQUID, new Water().getPhaseAt(2, 1500));
		assertSame(PhaseData.PHASES.GAS, new Water().getPhaseAt(2, 1501));
		// Linear interpolation: 1.5 is a quarter of the way from 1 to 3, so melting is 100 + 0.25
		// * 100 = 125; at 2, halfway, boiling is 1000 + 0.5 * 1000 = 1500.
		assertSame(PhaseData.PHASES.SOLID, new Water().getPhaseAt(1.5, 125));
		assertSame(PhaseData.PHASES.LIQUID, new Water().getPhaseAt(1.5, 126));
	}
}
