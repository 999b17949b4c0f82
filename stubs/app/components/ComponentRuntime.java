package app.components;

import app.payload.Payload;
import app.processing.ComponentProcessor;
import app.tasks.ComponentContainer;
import app.tasks.TaskOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Firebase components' ComponentRuntime: keeps the given components and the
 * registrars' ones by type, builds each factory component once on first lookup and hands it out.
 */
public final class ComponentRuntime implements ComponentContainer {
    public final TaskOptions options;
    private final Map<Class, List<Component>> components = new HashMap<>();
    private final Map<Component, Object> built = new HashMap<>();

    public ComponentRuntime(TaskOptions options, List registrars, List components,
            ComponentProcessor processor) {
        this.options = options;
        List<Component> all = new ArrayList<>(components);
        for (Object registrar : registrars) {
            all.addAll(processor.process((ComponentRegistrar) registrar));
        }
        for (Component component : all) {
            this.components.computeIfAbsent(component.type, k -> new ArrayList<>()).add(component);
        }
    }

    /** Builds every component up front when this is the default instance. */
    public void initializeEager(boolean isDefault) {
        if (isDefault) {
            for (List<Component> list : new ArrayList<>(components.values())) {
                for (Component component : list) {
                    instance(component);
                }
            }
        }
    }

    private synchronized Object instance(Component component) {
        if (component.factory == null) {
            return component.value;
        }
        if (!built.containsKey(component)) {
            built.put(component, component.factory.createComponent(this));
        }
        return built.get(component);
    }

    @Override
    public <T> T get(Class<T> type) {
        List<Component> list = components.get(type);
        // With two components of one type this stub hands out the first, while Firebase rejects
        // that when built unless they are set components.
        return list == null ? null : (T) instance(list.get(0));
    }

    @Override
    public <T> Payload getProvider(Class<T> type) {
        return () -> get(type);
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> set = new HashSet<>();
        List<Component> list = components.get(type);
        if (list != null) {
            for (Component component : list) {
                set.add((T) instance(component));
            }
        }
        return set;
    }
}
