CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT, sort_id TEXT);
CREATE TABLE message (id INTEGER PRIMARY KEY, category_id INTEGER, text TEXT);
INSERT INTO category VALUES (1, 'Rain', '1'), (2, 'Empty Nights', '2'), (3, 'Silence', '2');
INSERT INTO message VALUES
(1, 1, 'The rain hides my tears from everyone but me.'),
(2, 1, 'Every storm sounds like your name.'),
(3, 2, 'The night is long when no one waits for you.'),
(4, 2, 'I talk to the moon because you stopped answering.'),
(5, 3, 'Silence is loud when it carries your name.'),
(6, 3, 'Nobody hears the quiet ones cry.');
