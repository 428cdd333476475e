/*
 * Defines a client-side particle that follows an entity and is tinted with an RGB colour.
 * PPoncleData carries the tint and the tracked entity's UUID; it writes them to packet buffers and
 * to command text, and DESERIALIZER reads them back in the same order. PPoncleFactory looks up the
 * player with that UUID in the client world and builds a PPoncleRender. Each tick the render moves
 * to a point above the entity, drifting from a random start offset along an arc. It alternates
 * between two sprite frames and removes itself once its short lifespan is over.
 */
package com.galtavia.issunspaintbox.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.galtavia.issunspaintbox.Helpers.DevHelper;
import com.galtavia.issunspaintbox.Objects.IVec2d;
import com.galtavia.issunspaintbox.Objects.LabeledColor;
import com.galtavia.issunspaintbox.Objects.Pallet;

import java.awt.Color;
import java.util.Locale;
import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ParticlePoncle {
    /**
     * Every PPoncleData returns this shared instance from func_197554_b, and func_197555_a calls
     * getRegistryName on it, so it must be assigned before data is turned into text; nothing in
     * this file assigns it.
     */
    public static ParticleType<PPoncleData> PoncleParticleType;
    
    public static class PPoncleType extends ParticleType<PPoncleData> {
        /**
         * Passed as the first ParticleType constructor argument, with the value false.
         */
        private static boolean ALWAYS_SHOW_REGARDLESS_OF_DISTANCE_FROM_PLAYER = false;
    
        public PPoncleType() {
          super(ALWAYS_SHOW_REGARDLESS_OF_DISTANCE_FROM_PLAYER, PPoncleData.DESERIALIZER);
        }
    
        @Override
        public boolean func_197575_f() {
          return super.func_197575_f();
        }
    
        @Override
        public Codec<PPoncleData> func_230522_e_() {
          return new Codec<PPoncleData>() {
            @Override
            public <T> DataResult<Pair<PPoncleData, T>> decode(DynamicOps<T> ops, T input) {
              return null;
            }
    
            @Override
            public <T> DataResult<T> encode(PPoncleData input, DynamicOps<T> ops, T prefix) {
              return null;
            }
          };
        }
      }

      /*
  Particle SubType
 */
  public static class PPoncleData implements IParticleData {
    private LabeledColor tint;
    private UUID trackedEntity;

    public PPoncleData(LabeledColor tint, UUID trackedEntity) {
        this.tint = tint;
        this.trackedEntity = trackedEntity;
    }

    public LabeledColor getTint() {
      return tint;
    }

    public UUID getTrackedEntity() {
      return trackedEntity;
    }

    @Override
    @Nonnull public ParticleType<PPoncleData> func_197554_b() {
      return PoncleParticleType;
    }

    @Override
    public void func_197553_a(PacketBuffer buf) {
        // Three ints, then the UUID; func_197543_b reads them back in exactly this order, so both
        // sides must change together.
        buf.writeInt(tint.getRed());
        buf.writeInt(tint.getGreen());
        buf.writeInt(tint.getBlue());

        buf.func_179252_a(trackedEntity);            
    }

    @Override
    @Nonnull public String func_197555_a() {
        // Text order is registry name, red, green, blue, then the UUID's two halves, as the
        // deserializer reads it.
        return String.format(Locale.ROOT, "%s %d %d %d %d %d", func_197554_b().getRegistryName(), tint.getRed(), tint.getGreen(), tint.getBlue(), trackedEntity.getMostSignificantBits(), trackedEntity.getLeastSignificantBits());
    }

    public static final IParticleData.IDeserializer<PPoncleData> DESERIALIZER = new IDeserializer<PPoncleData>() {
        @Override
        @Nonnull public PPoncleData func_197544_b(@Nonnull ParticleType<PPoncleData> type, 
         @Nonnull StringReader reader) throws CommandSyntaxException {

          // The text form begins after the registry name, so each number, including the first, is
          // preceded by a single space.
          reader.expect(' ');
          final int MIN_COLOUR = 0;
          final int MAX_COLOUR = 255;
          // Out-of-range channels are clamped rather than rejected, e.g. 300 becomes 255 and -5
          // becomes 0.
          int red = MathHelper.func_76125_a(reader.readInt(), MIN_COLOUR, MAX_COLOUR);
          reader.expect(' ');
          int green = MathHelper.func_76125_a(reader.readInt(), MIN_COLOUR, MAX_COLOUR);
          reader.expect(' ');
          int blue = MathHelper.func_76125_a(reader.readInt(), MIN_COLOUR, MAX_COLOUR);
          // Parsed colours carry an empty label.
          LabeledColor color = new LabeledColor("", red, green, blue);

          reader.expect(' ');
          // The two longs rebuild the UUID from the most and least significant halves written by
          // func_197555_a.
          long mostSigBits = reader.readLong();
          reader.expect(' ');
          long leastSigBits = reader.readLong();
          UUID uuid = new UUID(mostSigBits, leastSigBits);
          return new PPoncleData(color, uuid);
        }

        @Override
        public PPoncleData func_197543_b(@Nonnull ParticleType<PPoncleData> type, PacketBuffer buf) {
          final int MIN_COLOUR = 0;
          final int MAX_COLOUR = 255;
          // Network values are clamped to 0–255 the same way as parsed text.
          int red = MathHelper.func_76125_a(buf.readInt(), MIN_COLOUR, MAX_COLOUR);
          int green = MathHelper.func_76125_a(buf.readInt(), MIN_COLOUR, MAX_COLOUR);
          int blue = MathHelper.func_76125_a(buf.readInt(), MIN_COLOUR, MAX_COLOUR);
          LabeledColor color = new LabeledColor("", red, green, blue);

          UUID uuid = buf.func_179253_g();
          return new PPoncleData(color, uuid);
        }
      };
  }

  /*
  Particle Factory
  */
  public static class PPoncleFactory implements IParticleFactory<PPoncleData> {
    protected final IAnimatedSprite sprites;

    @Override
    public Particle func_199234_a(PPoncleData typeIn, ClientWorld worldIn, double x, double y, double z, 
        double xSpeed, double ySpeed, double zSpeed) {
      return new PPoncleRender(worldIn, 
        getEntityFromUUID(typeIn, worldIn), 
        typeIn.getTint(), 
        sprites);
    }

    private PlayerEntity getEntityFromUUID(PPoncleData data, World world) {
        // The lookup returns a PlayerEntity, so only a player with this UUID can be tracked.
        return world.func_217371_b(data.getTrackedEntity());
    }

    public PPoncleFactory(IAnimatedSprite sprite) {
      this.sprites = sprite;
    }

    /**
     * Exists only to forbid construction without a sprite set; calling it throws.
     */
    @SuppressWarnings("unused")
    private PPoncleFactory() {
      throw new UnsupportedOperationException("Use the PPoncleFactory(IAnimatedSprite sprite) constructor");
    }
  }

  /*
  Particle Rendering Class
  */
  public static class PPoncleRender extends SpriteTexturedParticle {
    //Origin of particle is an entity, instead of sticking  to worldPos, sticks to entityRelPos.
    //Coords always updated by offsetting entity's with offFrom by progress through lifespan.
    protected Entity trackedEntity;
    protected IVec2d offFrom;
    protected IVec2d nudgePerTick;
    private final IAnimatedSprite sprites;
    
    private PPoncleRender(ClientWorld worldIn, Entity entity, Color color, IAnimatedSprite sprites) {
      // Spawns at the entity's x and z and 0.1 above its height, with zero velocity.
      super (worldIn, entity.func_226277_ct_(), entity.func_226278_cu_()+entity.func_213302_cg() + 0.1, entity.func_226281_cx_(), 0.0d,0.0d,0.0d);
      // Lifespan is 10 to 13 ticks, drawn from the entity's world random.
      int time = 10+entity.field_70170_p.field_73012_v.nextInt(4);
      // Each offset component is Gaussian, scaled by 7% of the entity's width, e.g. width 0.6
      // gives a standard deviation of 0.042.
      offFrom = new IVec2d(entity.field_70170_p.field_73012_v.nextGaussian() * entity.func_213311_cf() * 0.07d, entity.field_70170_p.field_73012_v.nextGaussian() *entity.func_213311_cf() * 0.07d);
      IVec2d offTo = new IVec2d(entity.field_70170_p.field_73012_v.nextGaussian() * entity.func_213311_cf() * 0.07d, entity.field_70170_p.field_73012_v.nextGaussian() *entity.func_213311_cf() * 0.07d);
      // DevHelper's vector from offFrom to offTo, scaled by 1/time so that the drift is spread
      // evenly across the lifespan, e.g. one twelfth per tick for 12 ticks.
      nudgePerTick = DevHelper.Connect2Vec2d(offFrom, offTo).scale(1.0f/time);
      trackedEntity = entity;
      // func_189213_a compares the tick counter against this value to decide when to remove the
      // particle.
      field_70547_e = time; 
      // Channels are mapped from 0–255 to 0–1, e.g. 128 becomes about 0.502.
      field_70552_h = (float) (color.getRed()/255.0); 
      field_70553_i = (float) (color.getGreen()/255.0); 
      field_70551_j = (float) (color.getBlue()/255.0);
      // Starts on the first of the two frames used by func_189213_a.
      this.func_217567_a(sprites.func_217591_a(0, 1));
      this.sprites =sprites;
    }
  
    public PPoncleRender(ClientWorld worldIn, Entity entity, Pallet pal, IAnimatedSprite sprites) {
      // Delegates with a colour taken from pal.randColor().
      this(worldIn, entity, pal.randColor(), sprites);
    }
  
    public void func_189213_a() {
      // The current position is copied into the previous-position fields before it is recomputed,
      // so rendering can interpolate between them.
      this.field_187123_c = this.field_187126_f; this.field_187124_d = this.field_187127_g; this.field_187125_e = this.field_187128_h;
      // Horizontal position is entity x minus offFrom.x plus nudgePerTick.x times age, e.g. 0.03
      // and 0.002 at age 5 gives entity x minus 0.02.
      this.field_187126_f = trackedEntity.func_226277_ct_() - offFrom.x + nudgePerTick.x * field_70546_d; 
      this.field_187128_h = trackedEntity.func_226281_cx_() -offFrom.y + nudgePerTick.y * field_70546_d;
      // Height follows the entity at 1.1 times its height, raised by the arc.
      this.field_187127_g = trackedEntity.func_226278_cu_() + trackedEntity.func_213302_cg() * 1.1 + getArcHeight();
      // floorMod(age, 6) > 3 holds only at remainders 4 and 5, so frame 0 shows for two ticks and
      // frame 1 for four ticks in each six.
      if (Math.floorMod(field_70546_d, 6) > 3) {
        this.func_217567_a(this.sprites.func_217591_a(0, 1));
      } else {
        this.func_217567_a(this.sprites.func_217591_a(1, 1));
      }
      // The comparison uses the age before it is incremented, so the particle is removed on the
      // tick its old age first exceeds the lifespan.
      if (this.field_70546_d++ > this.field_70547_e){ this.func_187112_i(); }
    }
  
    protected double getArcHeight() {
      int x = this.field_70546_d;
      // Parabola x(L - x)/50 is zero at ages 0 and L and peaks at L/2, e.g. L = 12, x = 6 gives
      // 36/50 = 0.72.
      return ((-(Math.pow(x, 2))) + (x * this.field_70547_e)) / 50.0d;
    }
  
    @Override
    public IParticleRenderType func_217558_b() {
      return IParticleRenderType.field_217602_b;
    }
  }
}
