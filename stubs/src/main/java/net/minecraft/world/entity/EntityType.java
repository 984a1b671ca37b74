// Stand-in for the game's EntityType (stubs/, not the game's code): the entity types that the mod
// creates, made without being added to a level.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Entity> ARROW = new EntityType<>("arrow", Entity::new);
	public static final EntityType<LivingEntity> BEE = new EntityType<>("bee", LivingEntity::new);
	public static final EntityType<LivingEntity> ENDERMAN = new EntityType<>("enderman", LivingEntity::new);
	public static final EntityType<LivingEntity> IRON_GOLEM = new EntityType<>("iron_golem", LivingEntity::new);
	public static final EntityType<LivingEntity> VILLAGER = new EntityType<>("villager", LivingEntity::new);
	public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>("zombie", LivingEntity::new);
	private final String id;
	private final BiFunction<EntityType<T>, Level, T> factory;

	private EntityType(String id, BiFunction<EntityType<T>, Level, T> factory) {
		this.id = id;
		this.factory = factory;
	}

	public T create(Level level, EntitySpawnReason reason) {
		return factory.apply(this, level);
	}

	@Override
	public String toString() {
		return id;
	}
}
